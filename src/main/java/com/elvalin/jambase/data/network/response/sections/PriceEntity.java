package com.elvalin.jambase.data.network.response.sections;

import java.io.Serializable;

/**
 * Price block of a discover item. No screen reads its contents, so no fields are mapped; Gson
 * skips whatever keys the object carries.
 */
public class PriceEntity implements Serializable {

}
