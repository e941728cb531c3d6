/*
 * Pairs a link with its thumbnail link as a small Realm object that Gson can fill from the "link"
 * and "link_thumb" keys. There are two constructors: the no-argument one that Realm requires, and
 * one that sets both values through the realmSet$ accessors after the proxy context is injected.
 */
package com.brabenex.roadoonetwork.models.challenges;

import java.io.Serializable;

import io.realm.ProductListRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import com.google.gson.annotations.SerializedName;

public class ProductList extends RealmObject implements Serializable, ProductListRealmProxyInterface
{

    @SerializedName("link")
    private String link;

    @SerializedName("link_thumb")
    private String linkThumb;

    public ProductList()
    {
        // Managed proxies set up their Realm context first
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Injection must run before the two realmSet$ calls, because on a managed proxy those calls
     * are overridden and use the injected context; on a plain instance they just assign the
     * fields. Either argument may be null, and nothing checks it.
     */
    public ProductList(String link, String linkThumb)
    {
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$link(link);
        realmSet$linkThumb(linkThumb);
    }

    public String getLink()
    {
        return realmGet$link();
    }

    public void setLink(String link)
    {
        realmSet$link(link);
    }

    public String getLinkThumb()
    {
        return realmGet$linkThumb();
    }

    public void setLinkThumb(String linkThumb)
    {
        realmSet$linkThumb(linkThumb);
    }

    /**
     * Every getter and setter above passes through these four accessors, so a managed proxy
     * overriding them changes where both values are stored.
     */
    @Override
    public String realmGet$link()
    {
        return link;
    }

    @Override
    public void realmSet$link(String link)
    {
        this.link = link;
    }

    @Override
    public String realmGet$linkThumb()
    {
        return linkThumb;
    }

    @Override
    public void realmSet$linkThumb(String linkThumb)
    {
        this.linkThumb = linkThumb;
    }
}
