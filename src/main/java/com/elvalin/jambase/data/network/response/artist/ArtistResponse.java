/*
 * Gson model with getters only: callers walk chunksSort and look each key up in chunks, whose
 * getItems gives that chunk's artists; a key absent from chunks returns null from Map.get.
 */
package com.elvalin.jambase.data.network.response.artist;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Favourite artists in chunks keyed by id; chunksSort gives the order of the keys.
 */
public class ArtistResponse implements Serializable {

    @SerializedName("chunks_sort")
    private List<String> chunksSort;
    private Map<String, ArtistChunkEntity> chunks;

    public List<String> getChunksSort() {
        return chunksSort;
    }

    public Map<String, ArtistChunkEntity> getChunks() {
        return chunks;
    }

    /**
     * One chunk of artists; items is null if the JSON omits it.
     */
    public static class ArtistChunkEntity implements Serializable {

        private List<ArtistEntity> items;

        public List<ArtistEntity> getItems() {
            return items;
        }
    }
}
