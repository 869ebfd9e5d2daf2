/*
 * Builds a demo page with two star-rating widgets side by side: one rated purely in the browser,
 * one backed by the rating service over GWT RPC. The RPC proxy is created and pointed at the
 * module-relative "ratingservice" URL before the second widget receives it. The finished panel is
 * attached to the page element with id "content".
 */
package de.briretor.gwt.examples.starrating.client;

import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.ServiceDefTarget;
import com.google.gwt.user.client.ui.HTML;
import com.google.gwt.user.client.ui.HorizontalPanel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.RootPanel;
import com.google.gwt.user.client.ui.VerticalPanel;

import de.briretor.gwt.widgets.client.RatingService;
import de.briretor.gwt.widgets.client.RatingServiceAsync;
import de.briretor.gwt.widgets.client.StarRating;

public class StarRatingExample implements EntryPoint {

    public final void onModuleLoad() {
        final RatingServiceAsync ratingService = GWT.create(RatingService.class);
        ServiceDefTarget endpoint = (ServiceDefTarget) ratingService;
        final String moduleRelativeURL = GWT.getModuleBaseURL() + "ratingservice" ;
        // The proxy needs this address set before the widget below can make its first call.
        endpoint.setServiceEntryPoint(moduleRelativeURL);
        
	    HorizontalPanel hp = new HorizontalPanel();
	    
	    VerticalPanel vp1 = new VerticalPanel();
	    vp1.add(new Label("client-side only:"));
	    vp1.add(new HTML("<code>StarRating sr = new StarRating(6);<br>sr.setRating(2);</code>"));
        StarRating sr = new StarRating(6);
        sr.setRating(2);
        vp1.add(sr);
        hp.add(vp1);
        
        VerticalPanel vp2 = new VerticalPanel();
        vp2.add(new Label("rating data provided by a servlet:"));
        vp2.add(new HTML("<code>StarRating sr2 = new StarRating(10, new Integer(2), \"\", ratingService, false);<br>hp2.add(sr2);</code>"));
        vp2.add(new HTML("An Integer with a custom id (2) and a custom string (\"\") can be used to pass the reference of the rated object to the service."));
        // As the note above says, 2 and the empty string identify the rated object to the service.
        StarRating sr2 = new StarRating(10, new Integer(2), "", ratingService, false);
        vp2.add(sr2);
        hp.add(vp2);
        
	    RootPanel.get("content").add(hp);
    }
}
