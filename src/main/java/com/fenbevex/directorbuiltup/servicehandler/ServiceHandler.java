/*
 * Makes a blocking HTTP call that builds a url-encoded form from name-value pairs. It sends the
 * form as a query string for GET or as the body for POST, then reads the whole reply as UTF-8
 * text. Any IOException, including a timeout or an HTTP error status, ends in null. Because the
 * call blocks, it must run off the main thread.
 */
package com.fenbevex.directorbuiltup.servicehandler;

import org.apache.http.NameValuePair;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/**
 * Sends a form to a web method and returns the answer's body, or null when no answer came.
 */
public class ServiceHandler {

    public final static int GET = 1;
    public final static int POST = 2;

    public String makeServiceCall(String url, int method, List<NameValuePair> params) {
        try {
            StringBuilder form = new StringBuilder();
            if (params != null) {
                for (NameValuePair param : params) {
                    if (form.length() > 0) {
                        form.append('&');
                    }
                    // Null values become empty. For example, the pairs (a, "1 2") and (b, null)
                    // give a=1+2&b=.
                    form.append(URLEncoder.encode(param.getName(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
                }
            }
            // A method other than GET or POST sends the form nowhere.
            if (method == GET && form.length() > 0) {
                url += "?" + form;
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Connecting waits up to 15 s, and each read waits up to 30 s.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (method == POST) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                OutputStream out = connection.getOutputStream();
                out.write(form.toString().getBytes("UTF-8"));
                out.close();
            }
            // getInputStream throws for a status of 400 or above, so error bodies are never
            // returned.
            Reader in = new InputStreamReader(connection.getInputStream(), "UTF-8");
            StringBuilder body = new StringBuilder();
            char[] buffer = new char[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.append(buffer, 0, n);
            }
            in.close();
            return body.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
