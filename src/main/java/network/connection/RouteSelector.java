/*
 * Builds the ordered list of proxies to try for an address and reports whether any proxies or
 * postponed routes remain. The constructor settles the list once. It uses the address's explicit
 * proxy if there is one. Otherwise it uses NO_PROXY when the URI has no host, or the proxy
 * selector's answer, falling back to NO_PROXY when that answer is null or empty. nextProxyIndex
 * walks this list from 0.
 */
package network.connection;

import network.Address;
import network.Call;
import network.HttpUrl;
import media.MetadataDecoderFactory;
import app.ext.AppUtils;
import app.util2.AppUtilsKt;
import collections.EmptyList;
import network.internal.EmptyResponseBody;
import routes.RouteDatabase;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RouteSelector {
    public final MetadataDecoderFactory eventListener;

    public final Address address;
    public final Call call;

    public List pendingProxies;
    public List proxies;
    public final ArrayList postponedRoutes;

    public int nextProxyIndex;
    public final RouteDatabase routeDatabase;

    public RouteSelector(Address address, RouteDatabase routeDatabse, RealCall call, MetadataDecoderFactory uVar) {
        List list;
        AppUtils.checkParameterNotNull(address, "address");
        AppUtils.checkParameterNotNull(routeDatabse, "routeDatabase");
        AppUtils.checkParameterNotNull(call, "call");
        AppUtils.checkParameterNotNull(uVar, "eventListener");

        this.address = address;
        this.routeDatabase = routeDatabse;
        this.call = call;
        this.eventListener = uVar;

        // Both lists start empty so the fields are never null before the proxy list is computed
        // below.
        List emptyList = EmptyList.INSTANCE;

        this.proxies = emptyList;
        this.pendingProxies = emptyList;
        this.postponedRoutes = new ArrayList();

        HttpUrl form = address.url;

        AppUtils.checkParameterNotNull(form, "url");
        Proxy proxyMain = address.proxy;
        // An explicit proxy wins outright and the proxy selector is never consulted.
        if (proxyMain != null) {
            list = AppUtilsKt.singletonListOf(proxyMain);
        } else {
            URI uri = form.toUri();
            // A URI without a host cannot be given to the proxy selector, so a direct connection
            // is the only option.
            if (uri.getHost() == null) {
                Proxy[] proxyArr = new Proxy[1];
                proxyArr[0] = Proxy.NO_PROXY;
                list = EmptyResponseBody.immutableListOf(proxyArr);
            } else {
                List<Proxy> selectProxy = address.proxySelector.select(uri);

                Collection<Proxy> collection = selectProxy;
                // A null or empty selector result still yields one entry, so there is always at
                // least one proxy to try.
                if (collection == null || collection.isEmpty()) {
                    Proxy[] proxyArr2 = new Proxy[1];
                    proxyArr2[0] = Proxy.NO_PROXY;
                    list = EmptyResponseBody.immutableListOf(proxyArr2);
                } else {
                    AppUtils.checkNotNullNamed(selectProxy, "proxiesOrNull");
                    // The selector's list is turned into an immutable list so later changes to it
                    // cannot affect this selector.
                    list = EmptyResponseBody.toImmutableList(selectProxy);
                }
            }
        }
        this.proxies = list;
        this.nextProxyIndex = 0;
    }

    public final boolean hasNext() {
        // Postponed routes keep the selector live even after every proxy has been used.
        return nextProxyIndex < proxies.size() || !postponedRoutes.isEmpty();
    }
}
