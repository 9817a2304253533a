package app.speedtest;

import android.util.Log;

import app.features.ObjectAdapter;

import core.VoidResult;

import coroutine.Resumable;

import functions.TernaryFunction;

import result.Results;

import runtime.ValueHolder;

import suspend.SuspendBlock;

/**
 * Flow catch block; kind selects the owner type and the action. Kinds 0 to 2 pass the error to an
 * ObjectAdapter, and kind 3 clears a ValueHolder.
 */
public final class ServersFetchErrorHandler extends SuspendBlock implements TernaryFunction {
    public Throwable error;
    public final int kind;
    public final Object owner;

    public ServersFetchErrorHandler(Object owner, Resumable continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        // Each call makes a new instance carrying the caught error, so a shared instance never
        // keeps state between failures.
        int kind = this.kind;
        Throwable th = (Throwable) cause;
        switch (kind) {
            case 0:
                ServersFetchErrorHandler serversFetchErrorHandler = new ServersFetchErrorHandler((ObjectAdapter) this.owner, (Resumable) continuation, 0);
                serversFetchErrorHandler.error = th;
                return serversFetchErrorHandler.invokeSuspend(VoidResult.INSTANCE);
            case 1:
                ServersFetchErrorHandler serversFetchErrorHandler2 = new ServersFetchErrorHandler((ObjectAdapter) this.owner, (Resumable) continuation, 1);
                serversFetchErrorHandler2.error = th;
                return serversFetchErrorHandler2.invokeSuspend(VoidResult.INSTANCE);
            case 2:
                ServersFetchErrorHandler serversFetchErrorHandler3 = new ServersFetchErrorHandler((ObjectAdapter) this.owner, (Resumable) continuation, 2);
                serversFetchErrorHandler3.error = th;
                return serversFetchErrorHandler3.invokeSuspend(VoidResult.INSTANCE);
            default:
                // The default branch always creates kind 3, so any kind above 2 is treated as 3.
                ServersFetchErrorHandler serversFetchErrorHandler4 = new ServersFetchErrorHandler((ValueHolder) this.owner, (Resumable) continuation, 3);
                serversFetchErrorHandler4.error = th;
                return serversFetchErrorHandler4.invokeSuspend(VoidResult.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        VoidResult done = VoidResult.INSTANCE;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                Results.throwOnFailure(result);
                Throwable th = this.error;
                Log.d("cvv", "listServers: Catch Get servers Premium");
                ((ObjectAdapter) owner).showError(String.valueOf(th.getMessage()));
                return done;
            case 1:
                Results.throwOnFailure(result);
                Throwable th2 = this.error;
                Log.d("cvv", "listServers: Get Public Servers Catch");
                ((ObjectAdapter) owner).showError(String.valueOf(th2.getMessage()));
                return done;
            case 2:
                Results.throwOnFailure(result);
                ((ObjectAdapter) owner).showError(String.valueOf(this.error.getMessage()));
                return done;
            default:
                Results.throwOnFailure(result);
                StringBuilder sb = new StringBuilder("listServers: ");
                sb.append(this.error.getMessage());
                sb.append(" ");
                Log.d("cvv", sb.toString());
                ((ValueHolder) owner).value = null;
                return done;
        }
    }
}
