package app.net.connection;

import app.callbacks.EnhanceCoroutine;

import app.collections.EmptyList;

import app.dispatch.BaseTimeFilter;

import app.net.Address;

import app.net.BuyCreditsFragment;

import app.net.EventListener;

import app.net.ScaleDragDetector;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * Selects routes to connect to an origin server, starting with the proxies to try.
 */
public final class RouteSelector {

    public final Address address;
    public final EnhanceCoroutine routeDatabase;
    public final EventListener eventListener;

    /* State for negotiating the next proxy to use. */

    public List<? extends Proxy> proxies = EmptyList.INSTANCE;

    public Object proxyChoice = EmptyList.INSTANCE;

    /* State for negotiating failed routes*/
    public final ArrayList postponedRoutes = new ArrayList();

    public int nextProxyIndex;

    /**
     * Proxies are resolved from address.url during construction.
     */
    public RouteSelector(Address address, EnhanceCoroutine routeDatabase,ScaleDragDetector call,EventListener eventListener){
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.eventListener = eventListener;

        // Set the initial state
        resetNextProxy(address.url);
    }

    /**
     * True while untried proxies remain or postponed routes are waiting.
     */
    public final boolean hasNext() {
        return nextProxyIndex < proxies.size() || !postponedRoutes.isEmpty();
    }

    /**
     * Replaces the proxy list and restarts at its first entry; the list always holds at least one
     * proxy.
     */
    private void resetNextProxy(BuyCreditsFragment url) {
        List<Proxy> proxiesOrNull = null;
        URI uri = url.uri();

        // 没有主机时直接连接
        if (uri.getHost() == null) {
            // A URI with no host always connects directly and never asks the proxy selector.
            proxiesOrNull = BaseTimeFilter.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
        } else {
            // 选择代理，如果有的话
            List<Proxy> select = address.proxySelector.select(uri);
            // 空的使用无代理
            if (select == null || select.isEmpty()) {
                // A null or empty answer from the selector falls back to a direct connection.
                proxiesOrNull = BaseTimeFilter.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
            } else {
                proxiesOrNull = BaseTimeFilter.toImmutableList(select);
            }
        }
        proxies = proxiesOrNull;
        // Restart at the first proxy of the new list.
        nextProxyIndex = 0;
    }

    /**
     *  A set of routes and the index of the next one to attempt.
     *  一组路由及下一个要尝试的路由的下标
     */
    public static final class Selection {

        /**
         * Starts at 0; with 3 routes, hasNext becomes false once this reaches 3.
         */
        public int nextIndex;

        public final ArrayList routes;

        public Selection(ArrayList routes) {
            this.routes = routes;
        }

        public final boolean hasNext() {
            return nextIndex < routes.size();
        }
    }
}
