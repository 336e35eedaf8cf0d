/*
 * Serializable longitude/latitude pair; Lombok generates its accessors, equals/hashCode and both
 * constructors.
 */
package org.callerix.common.core.geo;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class GeoPoint implements Serializable {

    private static final long serialVersionUID = 3584864663880053897L;

    /**
     * 经度
     */
    private double lon;

    /**
     * 纬度
     */
    private double lat;

    /**
     * Adds offset's coordinates in place and returns this for chaining, e.g. (120, 30) plus (0.5,
     * -0.2) becomes (120.5, 29.8).
     */
    public GeoPoint offset(GeoPoint offset) {
        this.lon += offset.lon;
        this.lat += offset.lat;

        return this;
    }
}
