/*
 * A three-argument suspend lambda used to handle a failed server fetch. invoke treats its second
 * argument as the Throwable, stores it in a new instance and runs that instance at once. Kinds 0
 * to 2 show the message through ObjectAdapter.showError; kinds 0 and 1 also log it under different
 * texts. Kind 3 logs the message and clears a Ref.ObjectRef instead.
 */
package app.speedtest;

import android.util.Log;

import app.features.ObjectAdapter;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

import kotlin.jvm.internal.Ref;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ServersFetchErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * This is set in invoke after construction and before invokeSuspend runs. The instance invoke
     * is called on keeps null.
     */
    public Throwable error;
    public final int kind;
    public final Object owner;

    public ServersFetchErrorHandler(Object owner, Continuation continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        // The owner must match the kind: 0 to 2 need an ObjectAdapter and anything else a
        // Ref.ObjectRef. A kind above 3 becomes 3 in the copy.
        int kind = this.kind;
        Throwable th = (Throwable) cause;
        switch (kind) {
            case 0:
                ServersFetchErrorHandler serversFetchErrorHandler = new ServersFetchErrorHandler((ObjectAdapter) this.owner, (Continuation) continuation, 0);
                serversFetchErrorHandler.error = th;
                return serversFetchErrorHandler.invokeSuspend(Unit.INSTANCE);
            case 1:
                ServersFetchErrorHandler serversFetchErrorHandler2 = new ServersFetchErrorHandler((ObjectAdapter) this.owner, (Continuation) continuation, 1);
                serversFetchErrorHandler2.error = th;
                return serversFetchErrorHandler2.invokeSuspend(Unit.INSTANCE);
            case 2:
                ServersFetchErrorHandler serversFetchErrorHandler3 = new ServersFetchErrorHandler((ObjectAdapter) this.owner, (Continuation) continuation, 2);
                serversFetchErrorHandler3.error = th;
                return serversFetchErrorHandler3.invokeSuspend(Unit.INSTANCE);
            default:
                ServersFetchErrorHandler serversFetchErrorHandler4 = new ServersFetchErrorHandler((Ref.ObjectRef) this.owner, (Continuation) continuation, 3);
                serversFetchErrorHandler4.error = th;
                return serversFetchErrorHandler4.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit done = Unit.INSTANCE;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                ResultKt.throwOnFailure(result);
                Throwable th = this.error;
                // The two log texts are the only way to tell in the log whether the premium or the
                // public fetch failed.
                Log.d("cvv", "listServers: Catch Get servers Premium");
                ((ObjectAdapter) owner).showError(String.valueOf(th.getMessage()));
                return done;
            case 1:
                ResultKt.throwOnFailure(result);
                Throwable th2 = this.error;
                Log.d("cvv", "listServers: Get Public Servers Catch");
                ((ObjectAdapter) owner).showError(String.valueOf(th2.getMessage()));
                return done;
            case 2:
                ResultKt.throwOnFailure(result);
                ((ObjectAdapter) owner).showError(String.valueOf(this.error.getMessage()));
                return done;
            default:
                ResultKt.throwOnFailure(result);
                StringBuilder sb = new StringBuilder("listServers: ");
                // A null message is appended as "null", which gives "listServers: null ".
                sb.append(this.error.getMessage());
                sb.append(" ");
                Log.d("cvv", sb.toString());
                ((Ref.ObjectRef) owner).element = null;
                return done;
        }
    }
}
