/*
 * Concrete Event that stores its four values in final fields. Payload and priority must be
 * non-null, while code and product data may be null. equals accepts any Event and compares through
 * its accessors, and hashCode mixes the same four fields, so equal events hash alike.
 */
package app.event;

final class a_2 extends Event {
    private final Integer code;
    private final Object payload;
    private final e_2 priority;
    private final ProductData productData;

    a_2(Integer code, Object payload, e_2 priority, ProductData productData) {
        this.code = code;
        // Payload is checked before priority, so when both are null the exception message names
        // the payload.
        if (payload == null) {
            throw new NullPointerException("Null payload");
        } else {
            this.payload = payload;
            if (priority == null) {
                throw new NullPointerException("Null priority");
            } else {
                this.priority = priority;
                this.productData = productData;
            }
        }
    }

    @Override
    public Integer a() {
        return this.code;
    }

    @Override
    public Object b() {
        return this.payload;
    }

    @Override
    public e_2 c() {
        return this.priority;
    }

    @Override
    public ProductData d() {
        return this.productData;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            boolean result;
            if (o instanceof Event) {
                Event that = (Event)o;
                // Any mismatch breaks out of the labelled block and falls through to the false
                // result. A null code or null product data matches only a null on the other side.
                compare: {
                    Integer codeValue = this.code;
                    if (codeValue == null) {
                        if (that.a() != null) {
                            break compare;
                        }
                    } else if (!codeValue.equals(that.a())) {
                        break compare;
                    }

                    if (this.payload.equals(that.b()) && this.priority.equals(that.c())) {
                        ProductData data = this.productData;
                        if (data == null) {
                            if (that.d() == null) {
                                return true;
                            }
                        } else if (data.equals(that.d())) {
                            return true;
                        }
                    }
                }
            }

            result = false;
            return result;
        }
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying the running value by 1000003 and then XOR-ing the
        // field's hash, with null fields contributing 0.
        int hash = 1;
        Integer codeValue = this.code;
        hash *= 1000003;
        hash ^= codeValue == null ? 0 : codeValue.hashCode();
        hash *= 1000003;
        hash ^= this.payload.hashCode();
        hash *= 1000003;
        hash ^= this.priority.hashCode();
        hash *= 1000003;
        ProductData data = this.productData;
        hash ^= data == null ? 0 : data.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        // String.valueOf prints null fields as the text null instead of throwing.
        String codeText = String.valueOf(this.code);
        return "Event{code=" + codeText + ", payload=" + String.valueOf(this.payload) + ", priority=" + String.valueOf(this.priority) + ", productData=" + String.valueOf(this.productData) + "}";
    }
}
