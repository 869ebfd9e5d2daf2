package de.briretor.gwt.examples.starrating.server;

import com.google.gwt.user.server.rpc.RemoteServiceServlet;

import de.briretor.gwt.widgets.client.RatingService;

public class RatingServiceExampleImpl extends RemoteServiceServlet implements RatingService {

    /**
     * Stores nothing. The one-second sleep only delays the reply, and an interrupt is ignored.
     */
    public void setRating(Integer theRatedObjectId, String theRatedObjectType, Integer rating) {
        try {
            Thread.currentThread().sleep(1000L);
        } catch (InterruptedException e) {
        }
    }

    /**
     * Always returns 7, whatever object is asked for.
     */
    public Integer getRating(Integer theRatedObjectId, String theRatedObjectType) {
        return new Integer(7);
    }

}
