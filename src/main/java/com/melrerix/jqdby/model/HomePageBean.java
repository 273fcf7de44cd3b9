/*
 * Carries a response with Result and Message strings and a nested DataBean of integer counters.
 * The product tallies include all, unclassified, unreviewed, not-passed, put-away, sold-out and
 * short-of-stock, and the order tallies include all, unpaid, unfilled, delivered, over and closed,
 * plus a pending record count. Each counter has its own getter and setter and reads 0 until set.
 * No counter is derived from another, so the all counts are never checked against the sum of their
 * parts.
 */
package com.melrerix.jqdby.model;

public class HomePageBean {

    private String Result;
    private String Message;
    /**
     * Null until setData runs, so a caller reading counters must check it first to avoid a
     * NullPointerException.
     */
    private DataBean Data;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * ProductAllCount and the product state counters beside it are stored separately, so a
         * caller changing one state count must update ProductAllCount itself if they are meant to
         * agree.
         */
        private int ProductAllCount;
        private int UnclassifiedCount;
        private int HasclassifiedCount;
        private int UnreviewedCount;
        private int NotPassCount;
        private int PutawayCount;
        private int SoldOutCount;
        private int ShortOfStockCount;
        /**
         * OrderAllCount is likewise independent of the order state counters that follow it.
         */
        private int OrderAllCount;
        private int OrderUnpaidCount;
        private int OrderNotReceiveCount;
        private int OrderUnfilledCount;
        private int OrderDeliverCount;
        private int OrderOverCount;
        private int OrderCloseCount;
        private int OrdeRuntreatedCount;
        private int RecordPendingCount;

        /**
         * Accessors appear in a different order from the field declarations, but each still reads
         * and writes only its own field.
         */
        public int getUnclassifiedCount() {
            return UnclassifiedCount;
        }

        /**
         * Assigns to the field by its bare name, which works because the lowercase parameter does
         * not shadow the capitalized field.
         */
        public void setUnclassifiedCount(int unclassifiedCount) {
            UnclassifiedCount = unclassifiedCount;
        }

        public int getHasclassifiedCount() {
            return HasclassifiedCount;
        }

        public void setHasclassifiedCount(int hasclassifiedCount) {
            HasclassifiedCount = hasclassifiedCount;
        }

        public int getOrderAllCount() {
            return OrderAllCount;
        }

        /**
         * From here on, setters use this-qualified assignment because each parameter shares its
         * field's exact name and would otherwise shadow it.
         */
        public void setOrderAllCount(int OrderAllCount) {
            this.OrderAllCount = OrderAllCount;
        }

        public int getOrderUnpaidCount() {
            return OrderUnpaidCount;
        }

        public void setOrderUnpaidCount(int OrderUnpaidCount) {
            this.OrderUnpaidCount = OrderUnpaidCount;
        }

        public int getOrderNotReceiveCount() {
            return OrderNotReceiveCount;
        }

        public void setOrderNotReceiveCount(int OrderNotReceiveCount) {
            this.OrderNotReceiveCount = OrderNotReceiveCount;
        }

        public int getOrderUnfilledCount() {
            return OrderUnfilledCount;
        }

        public void setOrderUnfilledCount(int OrderUnfilledCount) {
            this.OrderUnfilledCount = OrderUnfilledCount;
        }

        public int getOrderDeliverCount() {
            return OrderDeliverCount;
        }

        public void setOrderDeliverCount(int OrderDeliverCount) {
            this.OrderDeliverCount = OrderDeliverCount;
        }

        public int getOrderOverCount() {
            return OrderOverCount;
        }

        public void setOrderOverCount(int OrderOverCount) {
            this.OrderOverCount = OrderOverCount;
        }

        public int getOrderCloseCount() {
            return OrderCloseCount;
        }

        public void setOrderCloseCount(int OrderCloseCount) {
            this.OrderCloseCount = OrderCloseCount;
        }

        public int getOrdeRuntreatedCount() {
            return OrdeRuntreatedCount;
        }

        public void setOrdeRuntreatedCount(int OrdeRuntreatedCount) {
            this.OrdeRuntreatedCount = OrdeRuntreatedCount;
        }

        /**
         * RecordPendingCount is grouped under neither the product totals nor the order totals
         * here.
         */
        public int getRecordPendingCount() {
            return RecordPendingCount;
        }

        public void setRecordPendingCount(int RecordPendingCount) {
            this.RecordPendingCount = RecordPendingCount;
        }

        public int getUnreviewedCount() {
            return UnreviewedCount;
        }

        public void setUnreviewedCount(int UnreviewedCount) {
            this.UnreviewedCount = UnreviewedCount;
        }

        public int getNotPassCount() {
            return NotPassCount;
        }

        public void setNotPassCount(int NotPassCount) {
            this.NotPassCount = NotPassCount;
        }

        public int getProductAllCount() {
            return ProductAllCount;
        }

        public void setProductAllCount(int ProductAllCount) {
            this.ProductAllCount = ProductAllCount;
        }

        public int getPutawayCount() {
            return PutawayCount;
        }

        public void setPutawayCount(int PutawayCount) {
            this.PutawayCount = PutawayCount;
        }

        public int getSoldOutCount() {
            return SoldOutCount;
        }

        public void setSoldOutCount(int SoldOutCount) {
            this.SoldOutCount = SoldOutCount;
        }

        public int getShortOfStockCount() {
            return ShortOfStockCount;
        }

        /**
         * Any int is accepted, including negatives, because no range check is applied.
         */
        public void setShortOfStockCount(int ShortOfStockCount) {
            this.ShortOfStockCount = ShortOfStockCount;
        }
    }
}
