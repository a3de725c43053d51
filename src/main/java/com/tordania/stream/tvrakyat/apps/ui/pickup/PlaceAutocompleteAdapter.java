/*
 * Shows Google Places autocomplete predictions in a RecyclerView and reports taps to a listener. A
 * Filter drives the flow: performFiltering runs on a worker thread and calls getAutocomplete.
 * getAutocomplete blocks on the Places request for up to timeWaiting seconds and copies each
 * prediction's place ID and full text into a PlaceAutocomplete. publishResults then swaps
 * resultList on the UI thread and refreshes the list. Rows read resultList through getItem, and a
 * tap passes the current list and the row position to Listener.onPlaceClick. A search returns rows
 * only while the GoogleApiClient is connected.
 */
package com.tordania.stream.tvrakyat.apps.ui.pickup;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.R;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public class PlaceAutocompleteAdapter
        extends RecyclerView.Adapter<PlaceAutocompleteAdapter.PlaceViewHolder>
        implements Filterable {
    /**
     * Upper limit, in seconds, for the blocking await on a prediction request.
     */
    private final int timeWaiting = 60;
    public interface Listener {
        void onPlaceClick(ArrayList<PlaceAutocomplete> list, int position);
    }

    Listener listener;
    private GoogleApiClient googleApiClient;
    private LatLngBounds bounds;
    private AutocompleteFilter placeFilter;
    private int layout;
    /**
     * Stays null until the first search is published, then is replaced as a whole by each later
     * search.
     */
    ArrayList<PlaceAutocomplete> resultList;
    Context context;

    public PlaceAutocompleteAdapter(Context context,
                                    Listener listener,
                                    int resource,
                                    GoogleApiClient googleApiClient,
                                    LatLngBounds bounds,
                                    AutocompleteFilter filter) {
        this.context = context;
        layout = resource;
        this.googleApiClient = googleApiClient;
        this.bounds = bounds;
        placeFilter = filter;
        this.listener = listener;
    }

    /**
     * Empties the current list in place without calling notifyDataSetChanged, so rows already on
     * screen stay until the next notify.
     */
    public void clearList() {
        if (resultList != null && resultList.size() > 0) {
            resultList.clear();
        }
    }

    public void setBounds(LatLngBounds bounds) {
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // A null constraint returns empty FilterResults, and publishResults then leaves
                // resultList as it was.
                if (constraint != null) {
                    // The predictions are null when the client is disconnected or the request
                    // fails. resultList itself is replaced on the UI thread in publishResults.
                    ArrayList<PlaceAutocomplete> predictions = getAutocomplete(constraint);
                    if (predictions != null) {
                        results.values = predictions;
                        results.count = predictions.size();
                    }
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Every search replaces the rows, so no results or a failure empties the list.
                if (constraint != null) {
                    resultList = (ArrayList<PlaceAutocomplete>) results.values;
                    notifyDataSetChanged();
                }
            }
        };
    }

    /**
     * Pairs a Places place ID with the prediction's full text; toString returns that text, so the
     * object prints as the address the row shows.
     */
    public class PlaceAutocomplete {
        public CharSequence placeId;
        public CharSequence description;
        PlaceAutocomplete(CharSequence placeId, CharSequence description) {
            this.placeId = placeId;
            this.description = description;
        }

        @Override
        public String toString() {
           return description.toString();
        }
    }


    private ArrayList<PlaceAutocomplete> getAutocomplete(CharSequence constraint) {
        // Nothing is requested without a connected client, and the null returned here makes
        // performFiltering report no results.
        if (googleApiClient.isConnected()) {
            PendingResult<AutocompletePredictionBuffer> results =
                    Places.GeoDataApi
                            .getAutocompletePredictions(googleApiClient, constraint.toString(),bounds, placeFilter);
            // Wait for predictions, set the timeout.
            AutocompletePredictionBuffer autocompletePredictions = results
                    .await(timeWaiting, TimeUnit.SECONDS);
            final Status status = autocompletePredictions.getStatus();
            // The buffer is released before returning on a failed status as well, so every path
            // that receives a buffer frees it.
            if (!status.isSuccess()) {
                autocompletePredictions.release();
                return null;
            }

            Iterator<AutocompletePrediction> iterator = autocompletePredictions.iterator();
            // The capacity is preset from the buffer's count, and each prediction becomes one
            // entry in buffer order; three predictions give a three-row list.
            ArrayList<PlaceAutocomplete> resultList = new ArrayList<>(autocompletePredictions.getCount());
            while (iterator.hasNext()) {
                AutocompletePrediction prediction = iterator.next();
                resultList.add(new PlaceAutocomplete(prediction.getPlaceId(), prediction.getFullText(null)));
            }
            // The buffer is released only after the loop, once every prediction's ID and text have
            // been read into new objects.
            autocompletePredictions.release();
            return resultList;
        }
        return null;
    }

    @Override
    public PlaceViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new PlaceViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(PlaceViewHolder holder, int position) {
        holder.bind(getItem(position), position);
    }

    public class PlaceViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.address)
        TextView address;

        public PlaceViewHolder(ViewGroup parent) {
            // Inflates the row layout given to the constructor; passing false uses the parent only
            // for layout params and does not attach the view.
            super(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
            ButterKnife.bind(this, itemView);
        }

        public void bind(final PlaceAutocomplete place, final int position) {
            address.setText(place.description);
            // A new click listener is set on each bind and captures the bound position, while
            // resultList is read when the tap happens.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onPlaceClick(resultList, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Before the first published search the list is null, so the adapter reports zero rows.
        return resultList != null ? resultList.size() : 0;
    }

    /**
     * Returns the PlaceAutocomplete object with the place ID and description corresponding to the
     * item at the passed position.
     */
    public PlaceAutocomplete getItem(int position) {
        return resultList.get(position);
    }
}
