package de.briretor.gwt.examples.starrating.server;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.gwt.user.server.rpc.RemoteServiceServlet;

import de.briretor.gwt.widgets.client.RatingService;

public class RatingServiceExampleImpl extends RemoteServiceServlet implements RatingService {

    /** Ratings in memory, keyed by "id:type" of the rated object. */
    private final Map<String, Integer> ratings = Collections.synchronizedMap(new HashMap<>());

    /**
     * Keeps the rating in memory. The one-second sleep only delays the reply, and an interrupt is ignored.
     */
    public void setRating(Integer theRatedObjectId, String theRatedObjectType, Integer rating) {
        try {
            Thread.currentThread().sleep(1000L);
        } catch (InterruptedException e) {
        }
        ratings.put(theRatedObjectId + ":" + theRatedObjectType, rating);
    }

    /**
     * Returns the stored rating of the object, or null if it was never rated.
     */
    public Integer getRating(Integer theRatedObjectId, String theRatedObjectType) {
        return ratings.get(theRatedObjectId + ":" + theRatedObjectType);
    }

}
