package com.facebook;

import org.json.JSONObject;

/**
 * Stand-in for the Facebook Login SDK: the answer to a graph request.
 */
public class GraphResponse {
    public final JSONObject jsonObject;

    GraphResponse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }
}
