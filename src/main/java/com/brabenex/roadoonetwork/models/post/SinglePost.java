package com.brabenex.roadoonetwork.models.post;

import com.brabenex.roadoonetwork.models.APIResponse;

/**
 * Answer of getpost: the one post, built by SinglePostJsonParser.
 */
public class SinglePost extends APIResponse {

    private PostData post;

    public PostData getPost() {
        return post;
    }

    public void setPost(PostData post) {
        this.post = post;
    }
}
