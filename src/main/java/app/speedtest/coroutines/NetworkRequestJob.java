package app.speedtest.coroutines;

import callbacks.CallbackNode;

import engine.UrlLoaderErrorHandler;
import engine.UrlLoaderJob;

import network.UrlLoader;

/**
 * Loads the server list on the background dispatcher, reporting results through a callback chain
 * that ends at the view model.
 */
public final class NetworkRequestJob extends l7.g_2 implements r7.p_2 {
    public final SpeedTestViewModel viewModel;

    public NetworkRequestJob(SpeedTestViewModel viewModel, j7.d_2 continuation) {
        this.viewModel = viewModel;
        super(2, continuation);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        B7.A_2 coroutineScope = (B7.A_2) scope;
        NetworkRequestJob job = (NetworkRequestJob) j((j7.d_2) completion, coroutineScope);
        f7.l_2 unit = f7.l_2.a;
        job.m(unit);
        return unit;
    }

    @Override
    public final j7.d_2 j(j7.d_2 continuation, Object value) {
        return new NetworkRequestJob(viewModel, continuation);
    }

    @Override
    public final Object m(Object result) {
        a.a_2.B(result);
        CallbackNode node = new CallbackNode(11, false);
        node.delegate = new CallbackNode(viewModel, 15);
        UrlLoader urlLoader = new UrlLoader(node);
        // Failures inside the loader go to this handler instead of the view model's error
        // handlers.
        UrlLoaderErrorHandler handler = new UrlLoaderErrorHandler(urlLoader);
        I7.c_2 dispatcher = B7.K_2.b;
        dispatcher.getClass();
        B7.C_2.l(B7.C_2.a(T7.l_2.s(dispatcher, handler)), null, 0, new UrlLoaderJob(urlLoader, null), 3);
        return f7.l_2.a;
    }
}
