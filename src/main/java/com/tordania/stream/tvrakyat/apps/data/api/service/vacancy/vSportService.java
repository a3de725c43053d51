/*
 * Declares the main asynchronous content and commerce calls: each void method takes a Callback
 * last, returns immediately, and later receives the parsed reply or the error through it. Reads
 * that need an id, offset, keyword or channel put it into the URL as path segments, where a null
 * value is rejected by Retrofit instead of being sent. Writes post a body object, and all of them
 * but insertOrders answer with SuccessResponses.
 */
package com.tordania.stream.tvrakyat.apps.data.api.service.vacancy;

import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.LocationInfo;
import com.tordania.stream.tvrakyat.apps.data.api.request.sport.CommentBody;
import com.tordania.stream.tvrakyat.apps.data.api.request.sport.CommentNewsBody;
import com.tordania.stream.tvrakyat.apps.data.api.request.sport.CommentVideoBody;
import com.tordania.stream.tvrakyat.apps.data.api.request.sport.LanggananBody;
import com.tordania.stream.tvrakyat.apps.data.api.request.sport.LocationBody;
import com.tordania.stream.tvrakyat.apps.data.api.request.sport.NewsViewsBody;
import com.tordania.stream.tvrakyat.apps.data.api.request.sport.OrdersBody;
import com.tordania.stream.tvrakyat.apps.data.api.request.sport.OrdersDetailsBody;
import com.tordania.stream.tvrakyat.apps.data.api.request.sport.PasswordBody;
import com.tordania.stream.tvrakyat.apps.data.api.request.sport.PollingBody;
import com.tordania.stream.tvrakyat.apps.data.api.request.sport.VideoBody;
import com.tordania.stream.tvrakyat.apps.data.api.request.sport.VideoViewsBody;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.AcaraResponse;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.BankResponse;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.CommentResponse;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.ConfigResponse;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.FileResponse;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.KategoriResponse;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.KegiatanResponse;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.LocationResponse;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.NewsResponse;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.OrdersDataResponse;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.OrdersResponse;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.PollingResponse;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.ProductPriceResponse;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.ProductResponse;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.RadioResponse;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.SuccessResponses;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.VideoResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.mime.MultipartTypedOutput;

public interface vSportService {

    @GET("/api/config/new")
    void getConfig(Callback<ConfigResponse> cb);

    @GET("/api/bank")
    void getBank(Callback<BankResponse> cb);

    @POST("/api/polling")
    void insertPolling(@Body PollingBody body, Callback<SuccessResponses> cb);

    /**
     * The only write here whose reply is OrdersResponse, with int value and voucher fields instead
     * of a status message.
     */
    @POST("/api/orders")
    void insertOrders(@Body OrdersBody body, Callback<OrdersResponse> cb);

    /**
     * Posts to the same path as insertLocation; the two differ only in body type, LocationInfo
     * here and LocationBody there.
     */
    @POST("/api/location")
    void updateLocation(@Body LocationInfo body, Callback<SuccessResponses> cb);

    @POST("/api/user/password")
    void changePassword(@Body PasswordBody body, Callback<SuccessResponses> cb);

    /**
     * id_user is an int path segment, so user id 7 requests /api/polling/7.
     */
    @GET("/api/polling/{id_user}")
    void getPolling(@Path("id_user") int id_user, Callback<PollingResponse> cb);

    @GET("/api/location/{id_user}")
    void getLocation(@Path("id_user") int id_user, Callback<LocationResponse> cb);

    /**
     * Both segments are ints and id_user comes first: id_user 7 with offset 20 requests
     * /api/orders/user/7/20.
     */
    @GET("/api/orders/user/{id_user}/{offset}")
    void getOrders(@Path("id_user") int id_user, @Path("offset") int offset, Callback<OrdersDataResponse> cb);

    @POST("/api/orders/details")
    void insertOrdersDetails(@Body OrdersDetailsBody body, Callback<SuccessResponses> cb);

    /**
     * Multipart upload: the caller builds the MultipartTypedOutput and passes the Content-Type
     * header value itself rather than having it taken from the body here.
     */
    @POST("/api/konfirmasi")
    void insertKonfrimasi(@Header("Content-Type") String header, @Body MultipartTypedOutput body, Callback<SuccessResponses> cb);

    /**
     * Shares /api/location with updateLocation but sends a LocationBody, so one path receives two
     * different request body types.
     */
    @POST("/api/location")
    void insertLocation(@Body LocationBody body, Callback<SuccessResponses> cb);

    /**
     * String segments are URL-encoded by Retrofit, so a keyword with spaces stays one segment;
     * keyword "bola", kategory "1" and offset 0 request /api/product/bola/1/0, and an empty
     * keyword leaves an empty segment between two slashes.
     */
    @GET("/api/product/{keyword}/{kategory}/{offset}")
    void getProduct(@Path("keyword") String keyword, @Path("kategory") String kategory, @Path("offset") int offset, Callback<ProductResponse> cb);

    @GET("/api/product/price/{product}")
    void getPriceProduct(@Path("product") String product, Callback<ProductPriceResponse> cb);

    /**
     * Here offset comes before orders in the URL, the reverse of getProduct, where offset is last:
     * offset 10 with orders "x" requests /api/news/10/x.
     */
    @GET("/api/news/{offset}/{orders}")
    void getNews(@Path("offset") int offset, @Path("orders") String orders, Callback<NewsResponse> callback);

    /**
     * id_news 42 requests /api/news/comment/42; the reply type is shared with the video and
     * general comment reads.
     */
    @GET("/api/news/comment/{id_news}")
    void getCommentNews(@Path("id_news") int id_news, Callback<CommentResponse> cb);

    @POST("/api/news/comment")
    void insertCommentNews(@Body CommentNewsBody body, Callback<SuccessResponses> cb);

    @POST("/api/news")
    void insertNewsView(@Body NewsViewsBody body, Callback<SuccessResponses> cb);

    /**
     * Overload of getVideo: adding keyword switches to the /api/video/search path, with keyword
     * last, so offset 0, orders "a" and keyword "gol" request /api/video/search/0/a/gol.
     */
    @GET("/api/video/search/{offset}/{orders}/{keyword}")
    void getVideo(@Path("offset") int offset, @Path("orders") String orders, @Path("keyword") String keyword, Callback<VideoResponse> callback);

    /**
     * Keyword-free overload, chosen by Java when only offset, orders and the callback are passed.
     */
    @GET("/api/video/{offset}/{orders}")
    void getVideo(@Path("offset") int offset, @Path("orders") String orders, Callback<VideoResponse> callback);

    @POST("/api/video")
    void insertVideoView(@Body VideoViewsBody body, Callback<SuccessResponses> cb);

    /**
     * likeVideo and disLikeVideo take the same VideoBody and differ only by path.
     */
    @POST("/api/video/like")
    void likeVideo(@Body VideoBody body, Callback<SuccessResponses> cb);

    @POST("/api/video/dislike")
    void disLikeVideo(@Body VideoBody body, Callback<SuccessResponses> cb);

    @GET("/api/video/comment/{id_video}")
    void getCommentVideo(@Path("id_video") int id_video, Callback<CommentResponse> cb);

    @POST("/api/video/comment")
    void insertCommentVideo(@Body CommentVideoBody body, Callback<SuccessResponses> cb);

    /**
     * Reads the general comment list with no id, unlike the news and video comment reads.
     */
    @GET("/api/comment")
    void getComment(Callback<CommentResponse> cb);

    @POST("/api/comment")
    void insertComment(@Body CommentBody body, Callback<SuccessResponses> cb);

    @GET("/api/radio")
    void getRadio(Callback<RadioResponse> cb);

    @GET("/api/event")
    void getKegiatan(Callback<KegiatanResponse> cb);

    /**
     * keyword fills the last segment; an empty string requests /api/file/ with nothing after the
     * slash.
     */
    @GET("/api/file/{keyword}")
    void getFiles(@Path("keyword") String keyword, Callback<FileResponse> callback);

    @GET("/api/acara")
    void getAcara(Callback<AcaraResponse> cb);

    /**
     * Same AcaraResponse shape as getAcara, with an added channel segment: channel "2" requests
     * /api/acara/2.
     */
    @GET("/api/acara/{channel}")
    void getAcaraChannel(@Path("channel") String channel, Callback<AcaraResponse> cb);

    @GET("/api/kategori")
    void getKategoriProduct(Callback<KategoriResponse> cb);

    /**
     * Posts a LanggananBody and gets back only a status and message.
     */
    @POST("/api/user/payment/langganan")
    void insertPaymentLangganan(@Body LanggananBody body, Callback<SuccessResponses> cb);

}
