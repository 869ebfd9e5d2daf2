/*
 * Callback-based twin of RatingService for GWT RPC; each result arrives through the callback, not
 * a return value.
 */
package de.briretor.gwt.widgets.client;

import com.google.gwt.user.client.rpc.AsyncCallback;

public interface RatingServiceAsync {

    void setRating(Integer theRatedObjectId, String theRatedObjectType, Integer rating, AsyncCallback callback);
    
    void getRating(Integer theRatedObjectId, String theRatedObjectType, AsyncCallback callback);    
}
