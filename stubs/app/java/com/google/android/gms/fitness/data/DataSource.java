// Stand-in for play-services-fitness's DataSource: the stand-in store keeps one stream per data type.
package com.google.android.gms.fitness.data;

public final class DataSource {
    public static final int TYPE_DERIVED = 1;

    private DataType type;

    public DataType getDataType() { return type; }

    public static final class Builder {
        private final DataSource source = new DataSource();

        /**
         * Package name, type and stream name are dropped and only the data type is kept; the
         * library stores them all on the source.
         */
        public Builder setAppPackageName(String packageName) { return this; }

        public Builder setDataType(DataType type) { source.type = type; return this; }

        public Builder setType(int type) { return this; }

        public Builder setStreamName(String name) { return this; }

        public DataSource build() { return source; }
    }
}
