// Stand-in for the Play Core ReviewInfo that the store's review service answers a review request with.
package com.google.android.play.core.review;

public final class ReviewInfo {
}
