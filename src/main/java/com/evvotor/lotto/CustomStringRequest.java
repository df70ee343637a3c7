/*
 * Volley request that decodes the response body as text and hands it to the listener together with
 * the response headers.
 */
package com.evvotor.lotto;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class CustomStringRequest extends Request<CustomStringRequest.ResponseM> {
    private final Response.Listener<ResponseM> mListener;
    public CustomStringRequest(int method, String url, Response.Listener<ResponseM> listener,
                               Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mListener = listener;
    }

    @Override
    protected void deliverResponse(ResponseM response) {
        mListener.onResponse(response);
    }

    @Override
    protected Response<ResponseM> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // Uses the charset named in the Content-Type header, or Volley's default when none is
            // given.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset name falls back to the platform default charset.
            parsed = new String(response.data);
        }
        ResponseM result = new ResponseM();
        result.headers = response.headers;
        result.response = parsed;
        // Parsed cache headers let Volley cache this result like any other response.
        return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
    }
    /**
     * Package-private fields, read directly by classes in this package.
     */
    public static class ResponseM{
        Map<String , String> headers;
        String response;
    }
}
