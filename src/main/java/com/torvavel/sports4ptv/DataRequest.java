/*
 * A plain Volley JSON-array request with no request body; the list screen passes its URL, its
 * method and the response and error listeners defined beside it.
 */
package com.torvavel.sports4ptv;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import org.json.JSONArray;

/**
 * Requests the list screen's items, a JSON array.
 */
class DataRequest extends JsonArrayRequest {

    DataRequest(Context context, int method, String url, Response.Listener<JSONArray> listener,
                Response.ErrorListener errorListener) {
        super(method, url, null, listener, errorListener);
    }
}
