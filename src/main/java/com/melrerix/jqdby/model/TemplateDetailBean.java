/*
 * Holds a freight template detail response: the Result/Message/Data envelope around one DataBean
 * of template fields with plain accessors. Counts are ints and charges are strings, and nothing
 * here computes a freight total from them.
 */
package com.melrerix.jqdby.model;

public class TemplateDetailBean {

    private String Result;
    private String Message;
    /**
     * Null until set, so getData() can return null.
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

        private int FreightTemplateId;
        private String FreightTemplateName;
        private int BusAccountId;
        /**
         * FirstPieceCount and ContinuousCount are ints beside the string charges FirstPiecFreitht
         * and ContinuousFreitht; no rule here ties a count to its charge, and a count of 0 is
         * stored without complaint.
         */
        private int FirstPieceCount;
        /**
         * The accessors keep the field spelling, getFirstPiecFreitht and getContinuousFreitht, so
         * callers must match it exactly.
         */
        private String FirstPiecFreitht;
        private int ContinuousCount;
        private String ContinuousFreitht;
        /**
         * CreateTime is text with no format check.
         */
        private String CreateTime;
        /**
         * Read through isIsDisplay(), because the is prefix for booleans is added in front of the
         * field name.
         */
        private boolean IsDisplay;

        public int getFreightTemplateId() {
            return FreightTemplateId;
        }

        public void setFreightTemplateId(int FreightTemplateId) {
            this.FreightTemplateId = FreightTemplateId;
        }

        public String getFreightTemplateName() {
            return FreightTemplateName;
        }

        public void setFreightTemplateName(String FreightTemplateName) {
            this.FreightTemplateName = FreightTemplateName;
        }

        public int getBusAccountId() {
            return BusAccountId;
        }

        public void setBusAccountId(int BusAccountId) {
            this.BusAccountId = BusAccountId;
        }

        public int getFirstPieceCount() {
            return FirstPieceCount;
        }

        public void setFirstPieceCount(int FirstPieceCount) {
            this.FirstPieceCount = FirstPieceCount;
        }

        public String getFirstPiecFreitht() {
            return FirstPiecFreitht;
        }

        public void setFirstPiecFreitht(String FirstPiecFreitht) {
            this.FirstPiecFreitht = FirstPiecFreitht;
        }

        public int getContinuousCount() {
            return ContinuousCount;
        }

        public void setContinuousCount(int ContinuousCount) {
            this.ContinuousCount = ContinuousCount;
        }

        public String getContinuousFreitht() {
            return ContinuousFreitht;
        }

        public void setContinuousFreitht(String ContinuousFreitht) {
            this.ContinuousFreitht = ContinuousFreitht;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public boolean isIsDisplay() {
            return IsDisplay;
        }

        public void setIsDisplay(boolean IsDisplay) {
            this.IsDisplay = IsDisplay;
        }
    }
}
