/*
 * Lombok data holder pairing a name with an int priority; the builder sets priority to 0 unless
 * one is given.
 */
package org.callerix.common.core.spi;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class SPIIdentify {
    private static final int DEFAULT_PRIORITY = 0;

    private String name;

    @Builder.Default
    private int priority = DEFAULT_PRIORITY;
}
