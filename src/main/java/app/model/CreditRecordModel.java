/*
 * Immutable value holder for one credit record: eight primitive fields are set once by the
 * constructor, and equals, hashCode and toString are each built from those same eight fields. Two
 * records built from equal arguments are therefore interchangeable as map keys or set members.
 */
package app.model;

public final class CreditRecordModel {

    public final long recordId;

    public final int action;

    public final int useType;

    public final long totalCredit;

    public final long freeCredit;

    public final long buyCredit;

    public final long shareCredit;

    public final long useDate;

    public CreditRecordModel(long recordId, int action, int useType, long totalCredit, long freeCredit, long buyCredit, long shareCredit, long useDate) {
        this.recordId = recordId;
        this.action = action;
        this.useType = useType;
        this.totalCredit = totalCredit;
        this.freeCredit = freeCredit;
        this.buyCredit = buyCredit;
        this.shareCredit = shareCredit;
        this.useDate = useDate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CreditRecordModel)) return false;
        CreditRecordModel other = (CreditRecordModel) obj;
        // Compares every one of the eight fields hashCode folds in, so records that are equal here
        // always hash alike.
        return this.recordId == other.recordId
                && this.action == other.action
                && this.useType == other.useType
                && this.totalCredit == other.totalCredit
                && this.freeCredit == other.freeCredit
                && this.buyCredit == other.buyCredit
                && this.shareCredit == other.shareCredit
                && this.useDate == other.useDate;
    }

    @Override
    public int hashCode() {
        // Starts from the record id and folds each later field in as result = 31 * result + field,
        // so field order matters; ints are added as they are, and longs go through Long.hashCode,
        // which mixes both 32-bit halves.
        int result = Long.hashCode(this.recordId);
        result = 31 * result + this.action;
        result = 31 * result + this.useType;
        result = 31 * result + Long.hashCode(this.totalCredit);
        result = 31 * result + Long.hashCode(this.freeCredit);
        result = 31 * result + Long.hashCode(this.buyCredit);
        result = 31 * result + Long.hashCode(this.shareCredit);
        result = 31 * result + Long.hashCode(this.useDate);
        return result;
    }

    @Override
    public String toString() {
        return "CreditRecordModel(id=" + this.recordId
                + ", action=" + this.action
                + ", useType=" + this.useType
                + ", totalCredit=" + this.totalCredit
                + ", freeCredit=" + this.freeCredit
                + ", buyCredit=" + this.buyCredit
                + ", shareCredit=" + this.shareCredit
                + ", useDate=" + this.useDate + ")";
    }
}
