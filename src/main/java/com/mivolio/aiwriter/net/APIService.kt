/*
 * Declares the backend's HTTP calls as Retrofit suspend functions, which NetworkApi turns into a
 * working client bound to baseUrl. Each call resolves its relative path against that base and
 * returns the server's ApiResponse envelope, whose data type differs per call. Requests take three
 * forms: form-encoded fields, multipart parts for file and image uploads, and a Gson-serialized
 * JSON body for chat and dskv3. Several generation calls share a question_id: createArticle and
 * createSuperArticle send one, and crArticle, getChatMessage and getChatDSKMessage take one to
 * fetch a result.
 */
package com.mivolio.aiwriter.net

import com.mivolio.aiwriter.beans.ArticleBean
import com.mivolio.aiwriter.beans.ArticleContentItem
import com.mivolio.aiwriter.beans.ChatRequestBean
import com.mivolio.aiwriter.beans.ChatResponse
import com.mivolio.aiwriter.beans.ChatResponseDSK
import com.mivolio.aiwriter.beans.ConfigBean
import com.mivolio.aiwriter.beans.CreateTaskBean
import com.mivolio.aiwriter.beans.DSKV3SingleBack
import com.mivolio.aiwriter.beans.HomeUIBack
import com.mivolio.aiwriter.beans.HomeUIItem
import com.mivolio.aiwriter.beans.LoginResponBean
import com.mivolio.aiwriter.beans.LoginResponseCodeBean
import com.mivolio.aiwriter.beans.MyActUiBean
import com.mivolio.aiwriter.beans.PayBackBean
import com.mivolio.aiwriter.beans.TabConfig
import com.mivolio.aiwriter.beans.UploadBackBean
import com.mivolio.aiwriter.beans.ContactBean

import java.util.HashMap
import java.util.Objects

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface APIService {

    //配置信息（客服微信和post）
    @GET("api/config/contact")
    suspend fun getContact(): ApiResponse<ContactBean>

    /**
     * This fetches the full ConfigBean from the parent path of getContact. Every call returns the
     * envelope unchanged: code 2000 is the only success (see ApiResponse.isSucces), so callers
     * must check it before using data. An HTTP status outside 2xx never reaches the envelope,
     * because the suspend call throws instead. Paths have no leading slash, so they are appended
     * to the base URL's path rather than replacing it.
     */
    @GET("api/config")
    suspend fun getAllConfig(): ApiResponse<ConfigBean>

    //获取验证码
    @FormUrlEncoded
    @POST("api/send/code")
    suspend fun getPhoneCode(@Field("phone") phone: String): ApiResponse<LoginResponseCodeBean>

    //登录
    @FormUrlEncoded
    @POST("api/login")
    suspend fun goLogin(@FieldMap params: Map<String, String>): ApiResponse<LoginResponBean>

    //注销
    @GET("api/loginout")
    suspend fun unRegist(): ApiResponse<String>

    //获取标记后的文本
    @FormUrlEncoded
    @POST("api/mark")
    suspend fun getTextOfmarked(@Field("content") content: String): ApiResponse<String>

    //trabbar的导航栏
    @GET("api/showconfig")
    suspend fun getTabConfig(): ApiResponse<List<TabConfig>>

    //我的数据展示
    @GET("api/userinfo")
    suspend fun getUserInfo(): ApiResponse<MyActUiBean>

    //按类型获取页面配置
    @FormUrlEncoded
    @POST("api/page/configs")
    suspend fun getPageConfigs(@Field("type") type: String): ApiResponse<List<ArticleContentItem>>

    //会员支付
    @FormUrlEncoded
    @POST("api/pay/member")
    suspend fun payMember(@FieldMap params: Map<String, String>): ApiResponse<PayBackBean>

    //首页左侧分类
    @GET("api/tools")
    suspend fun getHomeUI(): ApiResponse<List<HomeUIItem>>

    //首页分类
    @GET("api/functions")
    suspend fun getHomeUI2(): ApiResponse<HomeUIBack>

    //绑定手机号
    @FormUrlEncoded
    @POST("api/mobile/binding")
    suspend fun bindPhone(@Field("phone") phone: String,@Field("code") code: String): ApiResponse<String>

    //创建任务
    @FormUrlEncoded
    @POST("api/createTask")
    suspend fun createTask(@Field("type") type: String): ApiResponse<CreateTaskBean>


    //获取对话消息
    @FormUrlEncoded
    @POST("api/chatresponse")
    suspend fun getChatMessage(@Field("question_id") questionID: String?): ApiResponse<ChatResponse>


    //创建文章
    @FormUrlEncoded
    @POST("api/article")
    suspend fun createArticle(@Field("title") title:String, @Field("num") num:String, @Field("type") type:String,
                              @Field("keywords") keywords: String?,
                              @Field("question_id") questionId: String?,
    //下面六项为文章风格的所有内容 分别为创作风格 作品时代 创作体裁  年级  职业  特长
                              @Field("style_code") styleCode: String?,
                              @Field("time_code") timeCode: String?,
                              @Field("type_code") typeCode : String?,
                            @Field("grade") grade: String?,
                            @Field("career") career: String?,
                            @Field("strength") strength: String?,
                              @Field("language") language : String?,
                              @Field("audience") audience : String?,

                              ): ApiResponse<ArticleBean>


    //获取生成的文章
    @FormUrlEncoded
    @POST("api/articleresponse")
    suspend fun crArticle(@Field("question_id") questionId: String?): ApiResponse<ArticleBean>

    //文件解读
    @FormUrlEncoded
    @POST("api/uploadChat")
    suspend fun fileJiedu(@Field("query") query : String ,
    @Field("conversation_id") conversation_id : String?,
    @Field("file_ids") file_ids : String?,
    ) : ApiResponse<ArticleBean>

    //URL解读
    @FormUrlEncoded
    @POST("api/urlInterpret")
    suspend fun urlJiedu(@Field("query") query : String ,
                             @Field("conversation_id") conversation_id : String?,
    ) : ApiResponse<ArticleBean>

    //超级写手创作文章
    @FormUrlEncoded
    @POST("api/superArticle")
    suspend fun createSuperArticle(@Field("question") question : String ,
                         @Field("num") num : String ,
                         @Field("type") type : String ,
                         @Field("question_id") question_id : String ,
    ):ApiResponse<ArticleBean>


    //上传文件
    @Multipart
    @POST("api/uploadFile")
    suspend fun uploadFile(@Part("file_url") fileUrl: String,
                           @Part file: MultipartBody.Part,
                           @Part("conversation_id") conversation_id: String?,
                           @Part("request_id") request_id: String):ApiResponse<UploadBackBean>



    //举报
    @Multipart
    @POST("api/complaint")
    suspend fun jubao(@Part("content") content: String,
                      @Part("contact_information") contact_information: String,
                      @Part images: List<MultipartBody.Part>):ApiResponse<String>


    //推广注册回调
    @POST("api/advert/callback")
    @FormUrlEncoded
    suspend fun appTuiGuangRegister(@FieldMap params: HashMap<String,Any>):ApiResponse<Objects>



    //deepseek对话
    @POST("api/baidu/deepseek/chat")
    suspend fun chat(@Body body:ChatRequestBean): ApiResponse<ChatResponseDSK>

    //deepseek消息获取
    @FormUrlEncoded
    @POST("api/baidu/deepseek/response")
    suspend fun getChatDSKMessage(@Field("question_id") questionID: String?): ApiResponse<ChatResponseDSK>


    //deepseekV3
    @POST("api/deepseek/v3")
    suspend fun dskv3(@Body body:ChatRequestBean): ApiResponse<DSKV3SingleBack>
}
