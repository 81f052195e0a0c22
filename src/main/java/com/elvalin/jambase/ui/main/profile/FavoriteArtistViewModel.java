/*
 * Thin view model that passes favorite-artist loading and follow toggling straight to the injected
 * ArtistRepository and keeps no state of its own.
 */
package com.elvalin.jambase.ui.main.profile;

import com.elvalin.jambase.data.network.response.TypeResponseEntity;
import com.elvalin.jambase.data.network.response.artist.ArtistResponse;
import com.elvalin.jambase.data.repository.ArtistRepository;
import com.elvalin.jambase.ui.base.CoreViewModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FavoriteArtistViewModel extends CoreViewModel {

    @Inject
    ArtistRepository artistRepository;

    @Inject
    public FavoriteArtistViewModel() {
    }

    public Observable<ArtistResponse> getFavoriteArtists() {
        return artistRepository.getFavoriteArtists();
    }

    /**
     * identifier is the artist's ID, and shouldFollow is the wanted state: true to follow, false
     * to stop.
     */
    public Observable<TypeResponseEntity> followBand(long identifier, boolean shouldFollow) {
        return artistRepository.followBand(identifier, shouldFollow);
    }
}
