/*
 * Generates time-ordered long IDs as (seconds - OFFSET) << 21 | worker << 16 | sequence, with the
 * worker id fixed at class load. nextId holds the class lock over all counters. When the clock
 * moves back, or a second's 65535 sequence values run out, it hands over to a backup generator
 * whose worker field has bit 4 set, so backup IDs cannot collide with primary ones in the same
 * second.
 */
package org.callerix.common.core.util;

import cn.hutool.core.date.SystemClock;
import cn.hutool.core.date.TimeInterval;
import cn.hutool.core.util.IdUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class KindId {

    private final static long OFFSET = 1577808000L;
    private static final long WORKER_ID;
    private static final long WORKER_ID_BITS = 5L;
    private static final long SEQUENCE_ID_BITS = 16L;
    private static final long WORKER_SHIFT_BITS = 16L;
    private static final long OFFSET_SHIFT_BITS = WORKER_ID_BITS + SEQUENCE_ID_BITS;
    /**
     * Five worker bits give 0..31, but primary ids use only 0..15; the backup path reaches 16..31
     * by XOR with BACK_WORKER_ID_BEGIN.
     */
    private static final long WORKER_ID_MAX = (1L << (WORKER_ID_BITS - 1)) - 1;
    private static final long BACK_WORKER_ID_BEGIN = WORKER_ID_MAX + 1;
    private static final long SEQUENCE_MAX = (1L << SEQUENCE_ID_BITS) - 1;
    private static final long BACK_TIME_MAX = 1L;

    static {
        // Hutool's getDataCenterId supplies the id, bounded by WORKER_ID_MAX; anything outside
        // 0..15 fails class initialization.
        long workerId = IdUtil.getDataCenterId(WORKER_ID_MAX);
        if (workerId < 0 || workerId > WORKER_ID_MAX) {
            throw new IllegalArgumentException(
                    String.format("worker-id [%d] 越界, 有效范围: 0 ~ %d ", workerId, WORKER_ID_MAX)
            );
        }
        WORKER_ID = workerId;
    }

    private static long lastTimestamp = 0L;
    private static long sequence = 0L;

    private static long lastTimestampBak = 0L;
    private static long sequenceBak = 0L;

    public static long nextId() {
        return nextId(SystemClock.now() / 1000);
    }

    private static synchronized long nextId(long timestamp) {
        if (timestamp < lastTimestamp) {
            log.warn("时钟回拨, 启用备份机器ID: now: [{}] last: [{}]", timestamp, lastTimestamp);
            return nextIdBackup(timestamp);
        }
        if (timestamp != lastTimestamp) {
            lastTimestamp = timestamp;
            sequence = 0;
        }
        // The sequence is pre-incremented, so a second's first ID uses 1; reaching 65536 masks to
        // 0, and that step is undone before switching to the backup path.
        if (0L == ((++sequence) & SEQUENCE_MAX)) {
            sequence -= 1;
            return nextIdBackup(Math.max(timestamp, lastTimestampBak));
        }
        // E.g. 10 seconds after OFFSET, worker 3, sequence 1: (10 << 21) | (3 << 16) | 1 =
        // 21168129.
        return ((timestamp - OFFSET) << OFFSET_SHIFT_BITS) | (WORKER_ID << WORKER_SHIFT_BITS) | sequence;
    }

    private static long nextIdBackup(long timestamp) {
        if (timestamp < lastTimestampBak) {
            // The backup tolerates at most one second of its last timestamp running ahead of the
            // current clock and throws beyond that; otherwise it keeps using lastTimestampBak.
            if (lastTimestampBak - SystemClock.now() / 1000 > BACK_TIME_MAX) {
                throw new RuntimeException(
                        String.format("时钟回拨: now: [%d] last: [%d]", timestamp, lastTimestampBak)
                );
            }
            timestamp = lastTimestampBak;
        }
        if (timestamp != lastTimestampBak) {
            lastTimestampBak = timestamp;
            sequenceBak = 0;
        }
        // When the backup sequence overflows, the next second is borrowed by recursing with
        // timestamp + 1.
        return 0L == ((++sequenceBak) & SEQUENCE_MAX) ? nextIdBackup(timestamp + 1) : ((timestamp - OFFSET) << OFFSET_SHIFT_BITS) | ((WORKER_ID ^ BACK_WORKER_ID_BEGIN) << WORKER_SHIFT_BITS) | sequenceBak;
    }

    public static void main(String[] args) {
        Map<Long, Integer> map = new ConcurrentHashMap<>();
        TimeInterval timeInterval = new TimeInterval();
        timeInterval.restart();
        for (int i = 0; i < 100000; i++) {
            long id = KindId.nextId();
            map.put(id, String.valueOf(id).length());
        }
        System.out.println("Map after writing: " + map.size() +
                "  time Cost:" + timeInterval.intervalPretty());
    }
}
