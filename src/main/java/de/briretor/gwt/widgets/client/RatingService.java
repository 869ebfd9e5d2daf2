package de.briretor.gwt.widgets.client;

import com.google.gwt.user.client.rpc.RemoteService;

/**
 * Synchronous interface that the servlet implements. RatingServiceAsync must mirror each method
 * here with an added trailing AsyncCallback.
 */
public interface RatingService extends RemoteService {
    
    /**
     * Sets the rating for a rated object.
     * 
     * @param theRatedObjectId an id of the rated object
     * @param theRatedObjectType a string representing the type of the rated object.
     * Together with ratedObjectId it allows to identify the rated object in the data layer.
     * @param rating new rating value
     */
    public void setRating(Integer theRatedObjectId, String theRatedObjectType, Integer rating);
    
    /**
     * Returns rating of the rated object.
     * 
     * @param theRatedObjectId an id of the rated object
     * @param theRatedObjectType a string representing the type of the rated object.
     * Together with ratedObjectId it allows to identify the rated object in the data layer.
     * @return rating value
     */
    public Integer getRating(Integer theRatedObjectId, String theRatedObjectType);
}
