/*
 * Fans out PCM chunks: offer pushes the same array into every subscribed Reader, and each Reader
 * is a bounded queue that drops its oldest chunk when full. A reader detaches itself from the list
 * when it closes. The list is copy-on-write, so offer can iterate over it while readers subscribe
 * or close.
 */
package dev.melvemex.client;

import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

/** Each chunk offered is queued for every reader, which keeps its newest capacity chunks. */
public final class PcmBroadcast {
    private final int capacity;
    private final List<Reader> readers = new CopyOnWriteArrayList<>();

    public PcmBroadcast(int capacity) { this.capacity = capacity; }

    public void offer(short[] samples) { readers.forEach(reader -> reader.push(samples)); }

    public Reader subscribe() {
        Reader reader = new Reader();
        readers.add(reader);
        return reader;
    }

    public void close() { readers.forEach(Reader::close); }

    public final class Reader {
        private final ArrayDeque<short[]> chunks = new ArrayDeque<>();
        private boolean closed;

        private synchronized void push(short[] samples) {
            // Removing the oldest chunk before adding caps the queue at capacity; with capacity 3,
            // a fourth push discards the first chunk.
            if (chunks.size() == capacity) chunks.poll();
            chunks.add(samples);
        }

        /**
         * Returns null when nothing is queued; PartyAudioStream then checks closed to tell an
         * empty queue from the end of the stream.
         */
        public synchronized short[] next() { return chunks.poll(); }

        public synchronized boolean closed() { return closed; }

        public synchronized void close() {
            closed = true;
            chunks.clear();
            readers.remove(this);
        }
    }
}
