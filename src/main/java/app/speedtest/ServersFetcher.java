/*
 * Collects ApiResponse values and reports each one through exactly one ObjectAdapter call. For a
 * successful response with a body, it turns the body text into an HtmlDocument and gathers its
 * "server" elements. If there are any, ServerListParser.parseServers builds the server list with
 * the provider then held in the ValueHolder, and onComplete gets a ServersResponse. Every other
 * outcome calls showError. Both kind values run the same code.
 */
package app.speedtest;

import app.features.ObjectAdapter;

import collect.CollectingVisitor;

import com.google.android.gms.internal.ads.Fq;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.STProvider;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.ServersResponse;

import core.VoidResult;

import coroutine.Resumable;

import dom.ElementList;

import flow.ValueCollector;

import html.HtmlDocument;

import http.ApiResponse;

import net.IpInfo;

import runtime.ValueHolder;

import selector.TagMatcher;

import traversal.NodeWalker;

import validation.Preconditions;

import java.util.ArrayList;

public final class ServersFetcher implements ValueCollector {
    public final int kind;
    public final ServerListParser parser;
    public final ValueHolder server;
    public final ObjectAdapter callback;

    public ServersFetcher(ServerListParser serverListParser, ValueHolder server, ObjectAdapter callback, int kind) {
        this.kind = kind;
        this.parser = serverListParser;
        this.server = server;
        this.callback = callback;
    }

    @Override
    public final Object emit(Object value, Resumable continuation) {
        switch (this.kind) {
            case 0:
                ApiResponse response = (ApiResponse) value;
                // An unsuccessful response never reaches the parser; the user sees its raw message
                // instead.
                if (response.raw.isSuccessful()) {
                    IpInfo ipInfo = (IpInfo) response.body;
                    // A successful response with a null body is reported the same way as a body
                    // with no servers.
                    if (ipInfo != null) {
                        String html = ipInfo.asString();
                        HtmlDocument document = Fq.n().i(html, "");
                        document.select("client");
                        Preconditions.requireNotEmpty("server");
                        String tagName = com.bumptech.glide.d_2.x("server");
                        TagMatcher tagMatcher = new TagMatcher(9, tagName, false);
                        // elements is created fresh for each response, so no element from an
                        // earlier response is counted.
                        ElementList elements = new ElementList();
                        NodeWalker.traverse(new CollectingVisitor(tagMatcher, document, elements, 2), document);
                        if (!elements.isEmpty()) {
                            // server.value is read when the response arrives, not when the fetcher
                            // was built, so the provider is whatever the holder holds at that
                            // moment.
                            STProvider sTProvider = (STProvider) this.server.value;
                            ArrayList servers = ServerListParser.parseServers(this.parser, elements, sTProvider);
                            this.callback.onComplete(new ServersResponse((STProvider) this.server.value, servers));
                        } else {
                            this.callback.showError("No servers found");
                        }
                    } else {
                        this.callback.showError("No servers found");
                    }
                } else {
                    this.callback.showError(response.raw.message.toString());
                }
                // Every path returns the same value; outcomes reach the caller only through the
                // callback, not by throwing.
                return VoidResult.INSTANCE;
            // This branch repeats case 0 line for line, so kind has no effect on behaviour;
            // changes must be made in both branches to keep them equal.
            default:
                ApiResponse response2 = (ApiResponse) value;
                if (response2.raw.isSuccessful()) {
                    IpInfo ipInfo2 = (IpInfo) response2.body;
                    if (ipInfo2 != null) {
                        String html2 = ipInfo2.asString();
                        HtmlDocument document2 = Fq.n().i(html2, "");
                        document2.select("client");
                        Preconditions.requireNotEmpty("server");
                        String tagName2 = com.bumptech.glide.d_2.x("server");
                        TagMatcher tagMatcher2 = new TagMatcher(9, tagName2, false);
                        ElementList elements2 = new ElementList();
                        NodeWalker.traverse(new CollectingVisitor(tagMatcher2, document2, elements2, 2), document2);
                        if (!elements2.isEmpty()) {
                            STProvider sTProvider2 = (STProvider) this.server.value;
                            ArrayList servers2 = ServerListParser.parseServers(this.parser, elements2, sTProvider2);
                            this.callback.onComplete(new ServersResponse((STProvider) this.server.value, servers2));
                        } else {
                            this.callback.showError("No servers found");
                        }
                    } else {
                        this.callback.showError("No servers found");
                    }
                } else {
                    this.callback.showError(response2.raw.message.toString());
                }
                return VoidResult.INSTANCE;
        }
    }
}
