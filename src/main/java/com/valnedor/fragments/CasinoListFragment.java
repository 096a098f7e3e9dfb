/*
 * Fetches the casino list for the device's country through a Retrofit service and shows one text
 * row per item. onViewCreated builds the service, wires the error view's click to retry, then
 * starts the first load. Each load turns loading on. Both callbacks turn it off, and unsuccessful
 * HTTP replies reuse the failure path.
 */
package com.valnedor.fragments;

import android.os.*;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.TextView;

import com.valnedor.R;
import com.valnedor.models.Casino;
import com.valnedor.rest.CpmService;

import java.util.*;

import retrofit2.*;
import retrofit2.converter.gson.GsonConverterFactory;

public class CasinoListFragment extends RecyclerViewFragment implements Callback<List<Casino>> {

    CpmService service;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        service = service(getString(R.string.base_url));
        setOnErrorClickListener(v -> load());
        load();
    }

    public static CpmService service(String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post).build().create(CpmService.class);
    }

    void load() {
        setLoading(true);
        service.getCasinoList(Locale.getDefault().getCountry()).enqueue(this);
    }

    @Override
    public void onResponse(Call<List<Casino>> call, Response<List<Casino>> response) {
        // A non-2xx reply is wrapped in HttpException and handled like a network failure, so its
        // message becomes the error text.
        if (!response.isSuccessful()) {
            onFailure(call, new HttpException(response));
            return;
        }
        setLoading(false);
        mRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(getActivity())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("" + response.body().get(position));
            }

            @Override
            public int getItemCount() {
                return response.body().size();
            }
        });
    }

    @Override
    public void onFailure(Call<List<Casino>> call, Throwable t) {
        setLoading(false);
        setErrorText(t.getMessage());
        setError(true);
    }
}
