// Stand-in for the like button library's listener (com.like.OnLikeListener). This is a stand-in,
// not the library. The app's obfuscated name ie.c_2 is this interface: a() = liked, b() = unLiked.
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
