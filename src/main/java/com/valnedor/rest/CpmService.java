/*
 * Retrofit interface declaring GET requests for payment methods, casinos, best bonuses and blog
 * posts. Each method returns a Call that does nothing until it is executed or enqueued, and each
 * path resolves against the base URL of the Retrofit instance that builds it.
 */
package com.valnedor.rest;

import com.valnedor.models.BlogPost;
import com.valnedor.models.Casino;
import com.valnedor.models.CasinoBonus;
import com.valnedor.models.Payment;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CpmService {

    @GET("payment_methods/{countryCode}/")
    Call<List<Payment>> getPaymentMethods(@Path("countryCode") String countryCode);

    @GET("casinos/{countryCode}/")
    Call<List<Casino>> getCasinoList(@Path("countryCode") String countryCode);

    /**
     * Each argument fills its placeholder, so country "xx", deposit 20 and type "t" request
     * casinos/xx/bonus/20/t/.
     */
    @GET("casinos/{countryCode}/bonus/{deposit}/{type}/")
    Call<List<CasinoBonus>> getBestCasinoBonuses(@Path("countryCode") String countryCode,
                                          @Path("deposit") int depositAmount,
                                          @Path("type") String type);

    @GET("blog/posts/")
    Call<List<BlogPost>> getBlogPostList();

}
