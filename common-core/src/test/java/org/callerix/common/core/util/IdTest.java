/*
 * Checks that KindId stays unique over 100,000 draws and checks the format of ShortId.
 */
package org.callerix.common.core.util;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class IdTest {

    @Test
    void kindIdsAreDistinctAndShortIdsUseTheAlphabet() {
        Set<Long> ids = new HashSet<>();
        for (int i = 0; i < 100_000; i++) {
            ids.add(KindId.nextId());
        }
        assertThat(ids).hasSize(100_000);
        // Eight characters from digits and lower-case letters without l and o; a prefix adds
        // itself and a dot, 3 + 1 + 8 = 12.
        assertThat(ShortId.getId()).matches("[0-9a-km-np-z]{8}");
        assertThat(ShortId.getId("ord")).startsWith("ord.").hasSize(12);
    }
}
