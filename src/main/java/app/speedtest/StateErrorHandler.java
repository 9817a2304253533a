/*
 * A coroutine exception handler whose constructor decides its kind: a NetworkInfoViewModel gives
 * kind 1 and a PingRequest gives kind 0. For kind 1, a non-null exception message is wrapped in an
 * ErrorResult and set on the view model's speed state flow.
 */
package app.speedtest;

import ads.core.TaggedHolder;

import app.speedtest.coroutines.NetworkInfoViewModel;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.MutableStateFlow;

import ping.PingRequest;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class StateErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int kind;
    public final Object source;

    public StateErrorHandler(NetworkInfoViewModel networkInfoViewModel) {
        super(CoroutineExceptionHandler.Key);
        this.kind = 1;
        this.source = networkInfoViewModel;
    }

    public StateErrorHandler(PingRequest pingRequest) {
        super(CoroutineExceptionHandler.Key);
        this.kind = 0;
        this.source = pingRequest;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        switch (this.kind) {
            case 0:
                PingRequest request = (PingRequest) this.source;
                if (((TaggedHolder) request.listener) != null) {
                    exception.getMessage();
                }
                break;
            default:
                String message = exception.getMessage();
                if (message != null) {
                    // speedState's value is itself a MutableStateFlow, and the ErrorResult
                    // replaces that inner flow's value. Skipping null messages also keeps
                    // ErrorResult's null check from throwing inside the handler.
                    MutableStateFlow stateFlow = (MutableStateFlow) ((NetworkInfoViewModel) this.source).speedState.getValue();
                    ErrorResult errorResult = new ErrorResult(message);
                    stateFlow.setValue(errorResult);
                }
                break;
        }
    }
}
