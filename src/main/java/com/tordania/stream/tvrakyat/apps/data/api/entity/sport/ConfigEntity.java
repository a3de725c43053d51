/*
 * Holds one ConfigInfo block and a list of BannerInfo entries; ConfigInfo carries splash,
 * streaming, colour and city settings, and BannerInfo pairs an image with a url.
 */
package com.tordania.stream.tvrakyat.apps.data.api.entity.sport;

import java.util.List;

public class ConfigEntity {
	/**
	 * ConfigInfo and BannerInfo are non-static inner classes, so creating one with new needs an
	 * enclosing ConfigEntity instance.
	 */
	public class ConfigInfo {
		public final String image_splash;
		public final String text_splash;
		public final String url_streaming;
		public final String type_streaming;
		public final boolean is_full_screen;
		public final String color;
		public final int id_city;

		public ConfigInfo(String image_splash, String text_splash, String url_streaming, String type_streaming,
				boolean is_full_screen, String color, int id_city) {
			this.image_splash = image_splash;
			this.text_splash = text_splash;
			this.url_streaming = url_streaming;
			this.type_streaming = type_streaming;
			this.is_full_screen = is_full_screen;
			this.color = color;
			this.id_city = id_city;
		}
	}

	public class BannerInfo {
		public final String banner_image;
		public final String banner_url;

		public BannerInfo(String banner_image, String banner_url) {
			this.banner_image = banner_image;
			this.banner_url = banner_url;
		}
	}

	public final ConfigInfo config;
	/**
	 * The list reference is kept as passed, so later changes to that list show through here.
	 */
	public final List<BannerInfo> baner;

	public ConfigEntity(ConfigInfo config, List<BannerInfo> baner) {
		this.config = config;
		this.baner = baner;
	}
}
