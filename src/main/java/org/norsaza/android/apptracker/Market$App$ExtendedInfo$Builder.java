package org.norsaza.android.apptracker;

/**
 * Builder for Market$App$ExtendedInfo, the group written as field 12 of App. Each builder
 * yields one message: buildPartial hands it out and freezes the permission id list.
 */
public final class Market$App$ExtendedInfo$Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Market$App$ExtendedInfo$Builder> {
    /**
     * Null once buildPartial has handed the message out; from then on clear() and buildPartial
     * throw IllegalStateException, and the setters, which dereference it, fail with
     * NullPointerException.
     */
    private Market$App$ExtendedInfo result;

    // Construct using Market$App$ExtendedInfo.newBuilder()
    private Market$App$ExtendedInfo$Builder() {
    }

    /**
     * This is the only way a builder gets its first message, because the private constructor
     * leaves result null.
     */
    static Market$App$ExtendedInfo$Builder create() {
        Market$App$ExtendedInfo$Builder builder = new Market$App$ExtendedInfo$Builder();
        builder.result = new Market$App$ExtendedInfo();
        return builder;
    }

    @Override
    protected Market$App$ExtendedInfo internalGetResult() {
        return result;
    }

    @Override
    public Market$App$ExtendedInfo$Builder clear() {
        if (result == null) {
            throw new IllegalStateException(
                    "Cannot call clear() after build().");
        }
        // A fresh message drops every field and the permission ids gathered so far, and the
        // builder stays usable.
        result = new Market$App$ExtendedInfo();
        return this;
    }

    @Override
    public Market$App$ExtendedInfo$Builder clone() {
        // The copy goes through mergeFrom, so the clone gets its own permission list instead of
        // sharing this one's.
        return create().mergeFrom(result);
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return Market$App$ExtendedInfo.getDescriptor();
    }

    @Override
    public Market$App$ExtendedInfo getDefaultInstanceForType() {
        return Market$App$ExtendedInfo.getDefaultInstance();
    }

    @Override
    public boolean isInitialized() {
        return result.isInitialized();
    }

    @Override
    public Market$App$ExtendedInfo build() {
        // A spent builder (result null) goes on to buildPartial, which reports the reuse.
        if (result != null && !isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return buildPartial();
    }

    /**
     * Parse paths end here, so a missing required field surfaces as the checked
     * InvalidProtocolBufferException instead of the unchecked error that build() throws.
     */
    Market$App$ExtendedInfo buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
            throw newUninitializedMessageException(
                    result).asInvalidProtocolBufferException();
        }
        return buildPartial();
    }

    @Override
    public Market$App$ExtendedInfo buildPartial() {
        if (result == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        // Lists the builder made are frozen; the shared empty list is immutable already.
        if (result.permissionId_ != java.util.Collections.EMPTY_LIST) {
            result.permissionId_ = java.util.Collections.unmodifiableList(result.permissionId_);
        }
        Market$App$ExtendedInfo returnMe = result;
        // The builder lets go of the message, so later calls cannot change it.
        result = null;
        return returnMe;
    }

    @Override
    public Market$App$ExtendedInfo$Builder mergeFrom(com.google.protobuf.Message other) {
        // Any other message type goes through the descriptor-driven merge of the superclass.
        if (other instanceof Market$App$ExtendedInfo) {
            return mergeFrom((Market$App$ExtendedInfo) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    /**
     * Singular fields set in other overwrite this builder's, and fields unset in other are left
     * alone. Permission ids are appended, so merging the same message twice lists each id twice.
     */
    public Market$App$ExtendedInfo$Builder mergeFrom(Market$App$ExtendedInfo other) {
        // This is an identity check only: an equal but distinct empty message still runs through,
        // and changes nothing unless it carries unknown fields.
        if (other == Market$App$ExtendedInfo.getDefaultInstance()) {
            return this;
        }
        if (other.hasDescription()) {
            setDescription(other.getDescription());
        }
        if (other.hasDownloadsCount()) {
            setDownloadsCount(other.getDownloadsCount());
        }
        if (!other.permissionId_.isEmpty()) {
            // An empty list may be the shared immutable one, which addAll would reject, so a new
            // ArrayList is swapped in first.
            if (result.permissionId_.isEmpty()) {
                result.permissionId_ = new java.util.ArrayList<String>();
            }
            result.permissionId_.addAll(other.permissionId_);
        }
        if (other.hasInstallSize()) {
            setInstallSize(other.getInstallSize());
        }
        if (other.hasPackageName()) {
            setPackageName(other.getPackageName());
        }
        if (other.hasCategory()) {
            setCategory(other.getCategory());
        }
        if (other.hasContactEmail()) {
            setContactEmail(other.getContactEmail());
        }
        if (other.hasDownloadsCountText()) {
            setDownloadsCountText(other.getDownloadsCountText());
        }
        if (other.hasContactPhone()) {
            setContactPhone(other.getContactPhone());
        }
        if (other.hasContactWebsite()) {
            setContactWebsite(other.getContactWebsite());
        }
        if (other.hasScreenshotsCount()) {
            setScreenshotsCount(other.getScreenshotsCount());
        }
        if (other.hasPromoText()) {
            setPromoText(other.getPromoText());
        }
        if (other.hasRecentChanges()) {
            setRecentChanges(other.getRecentChanges());
        }
        if (other.hasPromotionalVideo()) {
            setPromotionalVideo(other.getPromotionalVideo());
        }
        // Unknown fields of other are merged last, after the known ones.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public Market$App$ExtendedInfo$Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        // This starts from the unknown fields already held, so a merge keeps them and adds what
        // this input brings.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
        while (true) {
            // A tag is fieldNumber * 8 + wire type: 106 = 13 * 8 + 2 is description as a
            // length-delimited string, and 112 = 14 * 8 + 0 is downloadsCount as a varint.
            int tag = input.readTag();
            switch (tag) {
                // readTag gives 0 at the end of the input; the collected unknown fields are stored
                // on either way out.
                case 0:
                    this.setUnknownFields(unknownFields.build());
                    return this;
                // A known field number with another wire type, such as 15 as varint tag 120, lands
                // here and is kept as unknown.
                default: {
                    // false on an end-group tag: the end of this message when read as a group.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        this.setUnknownFields(unknownFields.build());
                        return this;
                    }
                    break;
                }
                case 106: {
                    setDescription(input.readString());
                    break;
                }
                case 112: {
                    setDownloadsCount(input.readInt32());
                    break;
                }
                // Each tag 122 appends one id, so ids keep their wire order; the singular cases
                // keep the last value read.
                case 122: {
                    addPermissionId(input.readString());
                    break;
                }
                case 128: {
                    setInstallSize(input.readInt32());
                    break;
                }
                case 138: {
                    setPackageName(input.readString());
                    break;
                }
                case 146: {
                    setCategory(input.readString());
                    break;
                }
                case 162: {
                    setContactEmail(input.readString());
                    break;
                }
                case 186: {
                    setDownloadsCountText(input.readString());
                    break;
                }
                case 210: {
                    setContactPhone(input.readString());
                    break;
                }
                case 218: {
                    setContactWebsite(input.readString());
                    break;
                }
                case 240: {
                    setScreenshotsCount(input.readInt32());
                    break;
                }
                case 250: {
                    setPromoText(input.readString());
                    break;
                }
                case 306: {
                    setRecentChanges(input.readString());
                    break;
                }
                case 346: {
                    setPromotionalVideo(input.readString());
                    break;
                }
            }
        }
    }

    // optional string description = 13;
    public boolean hasDescription() {
        return result.hasDescription();
    }

    public String getDescription() {
        return result.getDescription();
    }

    /**
     * Null is rejected before anything changes, so the string fields never hold null; the other
     * string setters follow the same rule.
     */
    public Market$App$ExtendedInfo$Builder setDescription(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasDescription = true;
        result.description_ = value;
        return this;
    }

    public Market$App$ExtendedInfo$Builder clearDescription() {
        result.hasDescription = false;
        // Clearing restores the default instance's value along with the flag, so the getter never
        // returns null.
        result.description_ = Market$App$ExtendedInfo.getDefaultInstance().getDescription();
        return this;
    }

    // optional int32 downloadsCount = 14;
    public boolean hasDownloadsCount() {
        return result.hasDownloadsCount();
    }

    public int getDownloadsCount() {
        return result.getDownloadsCount();
    }

    /**
     * Any int is stored, negatives included, and the flag records the field as set even when the
     * value is 0.
     */
    public Market$App$ExtendedInfo$Builder setDownloadsCount(int value) {
        result.hasDownloadsCount = true;
        result.downloadsCount_ = value;
        return this;
    }

    public Market$App$ExtendedInfo$Builder clearDownloadsCount() {
        result.hasDownloadsCount = false;
        result.downloadsCount_ = 0;
        return this;
    }

    // repeated string permissionId = 15;
    public java.util.List<String> getPermissionIdList() {
        // This is a read-only view, not a copy. It shows later adds only while the list is
        // nonempty, because the first add and clearPermissionId each swap in a different list
        // object.
        return java.util.Collections.unmodifiableList(result.permissionId_);
    }

    public int getPermissionIdCount() {
        return result.getPermissionIdCount();
    }

    public String getPermissionId(int index) {
        return result.getPermissionId(index);
    }

    /**
     * This replaces an existing entry only: the index must lie below getPermissionIdCount(), and
     * the list never grows here.
     */
    public Market$App$ExtendedInfo$Builder setPermissionId(int index, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.permissionId_.set(index, value);
        return this;
    }

    public Market$App$ExtendedInfo$Builder addPermissionId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The first add swaps the shared immutable empty list for one that can grow.
        if (result.permissionId_.isEmpty()) {
            result.permissionId_ = new java.util.ArrayList<String>();
        }
        result.permissionId_.add(value);
        return this;
    }

    public Market$App$ExtendedInfo$Builder addAllPermissionId(Iterable<? extends String> values) {
        // A new list is swapped in even when values is empty; buildPartial then wraps that list
        // instead of leaving the shared empty one.
        if (result.permissionId_.isEmpty()) {
            result.permissionId_ = new java.util.ArrayList<String>();
        }
        super.addAll(values, result.permissionId_);
        return this;
    }

    public Market$App$ExtendedInfo$Builder clearPermissionId() {
        // Back to the shared empty list, which buildPartial leaves unwrapped and the next add
        // replaces.
        result.permissionId_ = java.util.Collections.emptyList();
        return this;
    }

    // optional int32 installSize = 16;
    public boolean hasInstallSize() {
        return result.hasInstallSize();
    }

    public int getInstallSize() {
        return result.getInstallSize();
    }

    public Market$App$ExtendedInfo$Builder setInstallSize(int value) {
        result.hasInstallSize = true;
        result.installSize_ = value;
        return this;
    }

    public Market$App$ExtendedInfo$Builder clearInstallSize() {
        result.hasInstallSize = false;
        result.installSize_ = 0;
        return this;
    }

    // optional string packageName = 17;
    public boolean hasPackageName() {
        return result.hasPackageName();
    }

    public String getPackageName() {
        return result.getPackageName();
    }

    public Market$App$ExtendedInfo$Builder setPackageName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasPackageName = true;
        result.packageName_ = value;
        return this;
    }

    public Market$App$ExtendedInfo$Builder clearPackageName() {
        result.hasPackageName = false;
        result.packageName_ = Market$App$ExtendedInfo.getDefaultInstance().getPackageName();
        return this;
    }

    // optional string category = 18;
    public boolean hasCategory() {
        return result.hasCategory();
    }

    public String getCategory() {
        return result.getCategory();
    }

    public Market$App$ExtendedInfo$Builder setCategory(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasCategory = true;
        result.category_ = value;
        return this;
    }

    public Market$App$ExtendedInfo$Builder clearCategory() {
        result.hasCategory = false;
        result.category_ = Market$App$ExtendedInfo.getDefaultInstance().getCategory();
        return this;
    }

    // optional string contactEmail = 20;
    public boolean hasContactEmail() {
        return result.hasContactEmail();
    }

    public String getContactEmail() {
        return result.getContactEmail();
    }

    public Market$App$ExtendedInfo$Builder setContactEmail(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasContactEmail = true;
        result.contactEmail_ = value;
        return this;
    }

    public Market$App$ExtendedInfo$Builder clearContactEmail() {
        result.hasContactEmail = false;
        result.contactEmail_ = Market$App$ExtendedInfo.getDefaultInstance().getContactEmail();
        return this;
    }

    // optional string downloadsCountText = 23;
    public boolean hasDownloadsCountText() {
        return result.hasDownloadsCountText();
    }

    public String getDownloadsCountText() {
        return result.getDownloadsCountText();
    }

    public Market$App$ExtendedInfo$Builder setDownloadsCountText(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasDownloadsCountText = true;
        result.downloadsCountText_ = value;
        return this;
    }

    public Market$App$ExtendedInfo$Builder clearDownloadsCountText() {
        result.hasDownloadsCountText = false;
        result.downloadsCountText_ =
                Market$App$ExtendedInfo.getDefaultInstance().getDownloadsCountText();
        return this;
    }

    // optional string contactPhone = 26;
    public boolean hasContactPhone() {
        return result.hasContactPhone();
    }

    public String getContactPhone() {
        return result.getContactPhone();
    }

    public Market$App$ExtendedInfo$Builder setContactPhone(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasContactPhone = true;
        result.contactPhone_ = value;
        return this;
    }

    public Market$App$ExtendedInfo$Builder clearContactPhone() {
        result.hasContactPhone = false;
        result.contactPhone_ = Market$App$ExtendedInfo.getDefaultInstance().getContactPhone();
        return this;
    }

    // optional string contactWebsite = 27;
    public boolean hasContactWebsite() {
        return result.hasContactWebsite();
    }

    public String getContactWebsite() {
        return result.getContactWebsite();
    }

    public Market$App$ExtendedInfo$Builder setContactWebsite(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasContactWebsite = true;
        result.contactWebsite_ = value;
        return this;
    }

    public Market$App$ExtendedInfo$Builder clearContactWebsite() {
        result.hasContactWebsite = false;
        result.contactWebsite_ = Market$App$ExtendedInfo.getDefaultInstance().getContactWebsite();
        return this;
    }

    // optional int32 screenshotsCount = 30;
    public boolean hasScreenshotsCount() {
        return result.hasScreenshotsCount();
    }

    public int getScreenshotsCount() {
        return result.getScreenshotsCount();
    }

    public Market$App$ExtendedInfo$Builder setScreenshotsCount(int value) {
        result.hasScreenshotsCount = true;
        result.screenshotsCount_ = value;
        return this;
    }

    public Market$App$ExtendedInfo$Builder clearScreenshotsCount() {
        result.hasScreenshotsCount = false;
        result.screenshotsCount_ = 0;
        return this;
    }

    // optional string promoText = 31;
    public boolean hasPromoText() {
        return result.hasPromoText();
    }

    public String getPromoText() {
        return result.getPromoText();
    }

    public Market$App$ExtendedInfo$Builder setPromoText(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasPromoText = true;
        result.promoText_ = value;
        return this;
    }

    public Market$App$ExtendedInfo$Builder clearPromoText() {
        result.hasPromoText = false;
        result.promoText_ = Market$App$ExtendedInfo.getDefaultInstance().getPromoText();
        return this;
    }

    // optional string recentChanges = 38;
    public boolean hasRecentChanges() {
        return result.hasRecentChanges();
    }

    public String getRecentChanges() {
        return result.getRecentChanges();
    }

    public Market$App$ExtendedInfo$Builder setRecentChanges(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasRecentChanges = true;
        result.recentChanges_ = value;
        return this;
    }

    public Market$App$ExtendedInfo$Builder clearRecentChanges() {
        result.hasRecentChanges = false;
        result.recentChanges_ = Market$App$ExtendedInfo.getDefaultInstance().getRecentChanges();
        return this;
    }

    // optional string promotionalVideo = 43;
    public boolean hasPromotionalVideo() {
        return result.hasPromotionalVideo();
    }

    public String getPromotionalVideo() {
        return result.getPromotionalVideo();
    }

    public Market$App$ExtendedInfo$Builder setPromotionalVideo(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasPromotionalVideo = true;
        result.promotionalVideo_ = value;
        return this;
    }

    public Market$App$ExtendedInfo$Builder clearPromotionalVideo() {
        result.hasPromotionalVideo = false;
        result.promotionalVideo_ =
                Market$App$ExtendedInfo.getDefaultInstance().getPromotionalVideo();
        return this;
    }
}
