/*
 * Payload pairing a news id with a view count, both plain ints.
 */
package com.tordania.stream.tvrakyat.apps.data.api.request.sport;

public class NewsViewsBody {

    public final int id_news;
    public final int views;

    public NewsViewsBody(int id_news , int views) {
        this.id_news = id_news;
        this.views = views;
    }
}
