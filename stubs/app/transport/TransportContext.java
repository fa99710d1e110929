// Stand-in: the name MultiActionCallback gives datatransport's TransportContext and its Builder,
// for MultiActionCallback's library-copy roles, which nothing in the app constructs.
package app.transport;

public final class TransportContext {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public String backendName;
        public Object priority;
        public byte[] extras;

        public void setBackendName(String name) {
            this.backendName = name;
        }

        public void setPriority(Object priority) {
            this.priority = priority;
        }

        /**
         * Keeps none of the set values; the library's build keeps them and requires the backend
         * name and priority.
         */
        public TransportContext build() {
            return new TransportContext();
        }
    }
}
