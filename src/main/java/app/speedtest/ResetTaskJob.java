package app.speedtest;

import core.VoidResult;

import coroutine.Resumable;

import functions.TernaryFunction;

import result.Results;

import runtime.ValueHolder;

import suspend.SuspendBlock;

import tasks.CompletableTask;

/**
 * Flow completion block; kind 0 clears a ValueHolder and kind 1 finishes a CompletableTask.
 */
public final class ResetTaskJob extends SuspendBlock implements TernaryFunction {
    public final int kind;
    public final Object owner;

    public ResetTaskJob(Object owner, Resumable continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        ResetTaskJob resetTaskJob;
        switch (this.kind) {
            case 0:
                resetTaskJob = new ResetTaskJob((ValueHolder) this.owner, (Resumable) continuation, 0);
                break;
            default:
                resetTaskJob = new ResetTaskJob((CompletableTask) this.owner, (Resumable) continuation, 1);
                break;
        }
        // Runs synchronously on a new instance and returns done.
        return resetTaskJob.invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        VoidResult done = VoidResult.INSTANCE;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                Results.throwOnFailure(result);
                ((ValueHolder) owner).value = null;
                return done;
            default:
                Results.throwOnFailure(result);
                ((CompletableTask) owner).finish(null);
                return done;
        }
    }
}
