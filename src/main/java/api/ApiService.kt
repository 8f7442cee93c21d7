/*
 * Declares four calls for Retrofit to implement: three suspend calls that return the raw response
 * body, and one Call for streamed downloads that the caller runs itself.
 */
package api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The Retrofit interface RetrofitUtil builds: every call takes a full URL, so the Retrofit base URL
 * does not matter. getPage/postForm/get serve the prompt translation; download fetches a file.
 */
interface ApiService {
    @GET
    suspend fun getPage(@Url url: String): ResponseBody

    @FormUrlEncoded
    @POST
    suspend fun postForm(@Url url: String, @FieldMap fields: Map<String, @JvmSuppressWildcards Any>): ResponseBody

    @GET
    suspend fun get(@Url url: String, @QueryMap params: Map<String, String>): ResponseBody

    @Streaming
    @GET
    fun download(@Url url: String): Call<ResponseBody>
}
