/*
 * A three-argument suspend lambda whose kind chooses one of two clean-up actions on its owner.
 * Kind 0 sets a Ref.ObjectRef's element to null, and any other kind closes a SendChannel. invoke
 * ignores its first two arguments and runs a new instance with the same owner.
 */
package app.speedtest;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

import kotlin.jvm.internal.Ref;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.channels.SendChannel;

public final class ResetTaskJob extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Object owner;

    public ResetTaskJob(Object owner, Continuation continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        ResetTaskJob resetTaskJob;
        // The owner's type must match the kind: 0 needs a Ref.ObjectRef and anything else a
        // SendChannel, or the cast fails. Any nonzero kind becomes 1 in the copy.
        switch (this.kind) {
            case 0:
                resetTaskJob = new ResetTaskJob((Ref.ObjectRef) this.owner, (Continuation) continuation, 0);
                break;
            default:
                resetTaskJob = new ResetTaskJob((SendChannel) this.owner, (Continuation) continuation, 1);
                break;
        }
        return resetTaskJob.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit done = Unit.INSTANCE;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                // A failure passed in as the resume value is rethrown before anything is cleared.
                ResultKt.throwOnFailure(result);
                ((Ref.ObjectRef) owner).element = null;
                return done;
            default:
                ResultKt.throwOnFailure(result);
                ((SendChannel) owner).close(null);
                return done;
        }
    }
}
