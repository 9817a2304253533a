/*
 * Yields true for any StartMode except START. g builds a fresh instance through j holding the mode
 * in command, then runs m on it, so separate calls never share that field.
 */
package flow;

import a.a_2;

public final class CommandFilterLambda extends l7.g_2 implements r7.p_2 {
    public Object command;

    @Override
    public final Object g(Object obj, Object obj2) {
        StartMode startMode = (StartMode) obj;
        return ((CommandFilterLambda) j((j7.d_2) obj2, startMode)).m(f7.l_2.a);
    }

    @Override
    public final j7.d_2 j(j7.d_2 continuation, Object obj) {
        CommandFilterLambda commandFilterLambda = new CommandFilterLambda(2, continuation);
        commandFilterLambda.command = obj;
        return commandFilterLambda;
    }

    @Override
    public final Object m(Object obj) {
        a_2.B(obj);
        // STOP and STOP_AND_RESET_REPLAY_CACHE give true, START gives false.
        return Boolean.valueOf(((StartMode) this.command) != StartMode.START);
    }

    public CommandFilterLambda(int i, j7.d_2 continuation) {
        super(i, continuation);
    }
}
