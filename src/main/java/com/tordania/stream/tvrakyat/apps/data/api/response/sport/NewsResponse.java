/*
 * Holds one getNews reply: value wraps a NewsInfo whose slider and news lists are set separately,
 * and the constructor accepts either as null or empty while the other holds items.
 */
package com.tordania.stream.tvrakyat.apps.data.api.response.sport;

import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.NewsEntity;

import java.util.List;

public class NewsResponse {

    public final NewsInfo value;

    public NewsResponse(NewsInfo value) {
        this.value = value;
    }

    public static final class NewsInfo {

        public final List<NewsEntity> slider;
        public final List<NewsEntity> news;

        public NewsInfo(List<NewsEntity> slider, List<NewsEntity> news) {
            this.slider = slider;
            this.news = news;
        }
    }
}
