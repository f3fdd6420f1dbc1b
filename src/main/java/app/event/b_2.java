/*
 * Concrete ProductData storing a nullable product id. It compares equal to any ProductData with
 * the same id and hashes on that id.
 */
package app.event;

final class b_2 extends ProductData {
    private final Integer productId;

    b_2(Integer productId) {
        this.productId = productId;
    }

    @Override
    public Integer a() {
        return this.productId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            boolean result;
            if (o instanceof ProductData) {
                ProductData that = (ProductData)o;
                // Two null ids are equal, and a null id never equals a non-null one.
                result = this.productId == null ? that.a() == null : this.productId.equals(that.a());
            } else {
                result = false;
            }

            return result;
        }
    }

    @Override
    public int hashCode() {
        int hash = 1;
        hash *= 1000003;
        Integer id = this.productId;
        // Example: id 7 gives 1000003 XOR 7 = 1000004, and a null id gives 1000003.
        return hash ^ (id == null ? 0 : id.hashCode());
    }

    @Override
    public String toString() {
        String idText = String.valueOf(this.productId);
        return "ProductData{productId=" + idText + "}";
    }
}
