/*
 * Builds Market$Request messages, which hold an optional request context (field 1) and a repeated
 * list of request groups (group field 2). Setters write straight into one owned result message;
 * buildPartial freezes the group list, hands the result out and nulls the reference, so each
 * builder produces one message. Merging combines contexts field by field and appends group lists,
 * while the stream reader loops over wire tags until end of input or an end-group tag. Group list
 * mutators swap any empty list for a new ArrayList before adding, since an empty list may be the
 * shared immutable one that clearRequestGroup installs.
 */
package org.norsaza.android.apptracker;

public final class Market$Request$Builder extends
        com.google.protobuf.GeneratedMessage.Builder {
    
    // Construct using Market$Request$Builder.create()
    private Market$Request$Builder()
    {}
    
    /**
     * The message being built; null once a build method has handed it out.
     */
    private Market$Request result;
    
    static Market$Request$Builder create()
    {
        Market$Request$Builder builder = new Market$Request$Builder();
        // A new empty message is used rather than the default instance so the shared default is
        // never mutated.
        builder.result = new Market$Request();
        return builder;
    }
    
    protected final Market$Request internalGetResult()
    {
        return result;
    }
    
    public final Market$Request$Builder clear()
    {
        if (result == null)
        {
            throw new IllegalStateException(
                    "Cannot call clear() after build().");
        }
        // Clearing replaces the whole result, dropping context, groups and unknown fields
        // together.
        result = new Market$Request();
        return this;
    }
    
    public final Market$Request$Builder clone()
    {
        // The copy is made by merging, so the clone gets its own group list instead of sharing
        // this one.
        return create().mergeFrom(result);
    }
    
    public final com.google.protobuf.Descriptors.Descriptor getDescriptorForType()
    {
        return Market$Request.getDescriptor();
    }
    
    public final Market$Request getDefaultInstanceForType()
    {
        return Market$Request.getDefaultInstance();
    }
    
    public final boolean isInitialized()
    {
        return result.isInitialized();
    }
    
    public final Market$Request build()
    {
        // A builder already built falls through to buildPartial, which throws
        // IllegalStateException.
        if (result != null && !isInitialized())
        {
            throw newUninitializedMessageException(result);
        }
        return buildPartial();
    }
    
    final Market$Request buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException
    {
        // The parse methods call this so an incomplete message reports as a protocol error.
        if (!isInitialized())
        {
            throw newUninitializedMessageException(result)
                    .asInvalidProtocolBufferException();
        }
        return buildPartial();
    }
    
    public final Market$Request buildPartial()
    {
        if (result == null)
        {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        // The list is wrapped read-only before hand-off, so the built message's groups cannot be
        // changed through it; the shared empty list is already immutable and is left as is.
        if (result.requestGroup_ != java.util.Collections.EMPTY_LIST)
        {
            result.requestGroup_ = java.util.Collections
                    .unmodifiableList(result.requestGroup_);
        }
        Market$Request returnMe = result;
        // Nulling the reference means the handed-out message can no longer be changed through this
        // builder.
        result = null;
        return returnMe;
    }
    
    public final Market$Request$Builder mergeFrom(
            com.google.protobuf.Message other)
    {
        if (other instanceof Market$Request)
        {
            return mergeFrom((Market$Request)other);
        }
        else
        {
            super.mergeFrom(other);
            return this;
        }
    }
    
    public final Market$Request$Builder mergeFrom(Market$Request other)
    {
        // Only the very same default object is skipped; an equal but distinct empty message is
        // merged field by field.
        if (other == Market$Request.getDefaultInstance())
            return this;
        if (other.hasContext())
        {
            // Contexts are combined rather than replaced: see mergeContext.
            mergeContext(other.getContext());
        }
        // Groups are appended: a builder with 2 groups merged with a message holding 3 ends up
        // with 5, in that order.
        if (!other.requestGroup_.isEmpty())
        {
            // The other message's list is read-only once built, and this one may be the shared
            // empty list, so a fresh ArrayList is needed before addAll.
            if (result.requestGroup_.isEmpty())
            {
                result.requestGroup_ = new java.util.ArrayList<Market$Request$RequestGroup>();
            }
            result.requestGroup_.addAll(other.requestGroup_);
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }
    
    public final Market$Request$Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException
    {
        // Starts from the unknown fields already held so that reading more input keeps them.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet
                .newBuilder(this.getUnknownFields());
        while (true)
        {
            int tag = input.readTag();
            switch (tag)
            {
                case 0:
                    this.setUnknownFields(unknownFields.build());
                    return this;
                default:
                {
                    // Returns false on an end-group tag, which ends this message when it is itself
                    // read as a group.
                    if (!parseUnknownField(input, unknownFields,
                            extensionRegistry, tag))
                    {
                        this.setUnknownFields(unknownFields.build());
                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1 with wire type 2 (length-delimited); a context already present
                // is merged with the newly read one rather than overwritten.
                case 10:
                {
                    Market$RequestContext$Builder subBuilder = Market$RequestContext
                            .newBuilder();
                    if (hasContext())
                    {
                        subBuilder.mergeFrom(getContext());
                    }
                    input.readMessage(subBuilder, extensionRegistry);
                    // buildPartial hands over the parsed context without an initialization check.
                    setContext(subBuilder.buildPartial());
                    break;
                }
                // Tag 19 is field 2 shifted left by 3 with wire type 3 (start group); readGroup
                // reads until the matching end-group tag, and each occurrence appends one new
                // group.
                case 19:
                {
                    // start-group tag of group field 2
                    Market$Request$RequestGroup$Builder subBuilder = Market$Request$RequestGroup
                            .newBuilder();
                    input.readGroup(2, subBuilder, extensionRegistry);
                    addRequestGroup(subBuilder.buildPartial());
                    break;
                }
            }
        }
    }
    
    public final boolean hasContext()
    {
        return result.hasContext();
    }
    
    public final Market$RequestContext getContext()
    {
        return result.getContext();
    }
    
    public final Market$Request$Builder setContext(Market$RequestContext value)
    {
        if (value == null)
        {
            throw new NullPointerException();
        }
        result.hasContext = true;
        result.context_ = value;
        return this;
    }
    
    public final Market$Request$Builder setContext(
            Market$RequestContext$Builder builderForValue)
    {
        result.hasContext = true;
        result.context_ = builderForValue.build();
        return this;
    }
    
    public final Market$Request$Builder mergeContext(
            Market$RequestContext value)
    {
        // Merging only happens when a non-default context is already set; otherwise the incoming
        // value is taken as is, for example the first context read from a stream.
        if (result.hasContext()
                && result.context_ != Market$RequestContext.getDefaultInstance())
        {
            result.context_ = Market$RequestContext.newBuilder(result.context_)
                    .mergeFrom(value).buildPartial();
        }
        else
        {
            result.context_ = value;
        }
        result.hasContext = true;
        return this;
    }
    
    public final Market$Request$Builder clearContext()
    {
        result.hasContext = false;
        result.context_ = Market$RequestContext.getDefaultInstance();
        return this;
    }
    
    public final java.util.List<Market$Request$RequestGroup> getRequestGroupList()
    {
        // The read-only view stops callers from changing the builder's list around the add and set
        // methods.
        return java.util.Collections.unmodifiableList(result.requestGroup_);
    }
    
    public final int getRequestGroupCount()
    {
        return result.getRequestGroupCount();
    }
    
    public final Market$Request$RequestGroup getRequestGroup(int index)
    {
        return result.getRequestGroup(index);
    }
    
    public final Market$Request$Builder setRequestGroup(int index,
            Market$Request$RequestGroup value)
    {
        if (value == null)
        {
            throw new NullPointerException();
        }
        // The index must refer to an existing group; the list itself enforces the bounds.
        result.requestGroup_.set(index, value);
        return this;
    }
    
    public final Market$Request$Builder setRequestGroup(int index,
            Market$Request$RequestGroup$Builder builderForValue)
    {
        result.requestGroup_.set(index, builderForValue.build());
        return this;
    }
    
    public final Market$Request$Builder addRequestGroup(
            Market$Request$RequestGroup value)
    {
        if (value == null)
        {
            throw new NullPointerException();
        }
        // An empty list may be the shared immutable empty list, so it is swapped for a mutable
        // ArrayList before the first add.
        if (result.requestGroup_.isEmpty())
        {
            result.requestGroup_ = new java.util.ArrayList<Market$Request$RequestGroup>();
        }
        result.requestGroup_.add(value);
        return this;
    }
    
    public final Market$Request$Builder addRequestGroup(
            Market$Request$RequestGroup$Builder builderForValue)
    {
        if (result.requestGroup_.isEmpty())
        {
            result.requestGroup_ = new java.util.ArrayList<Market$Request$RequestGroup>();
        }
        // The builder argument is built here, so its own required-field check applies before the
        // group is added.
        result.requestGroup_.add(builderForValue.build());
        return this;
    }
    
    public final Market$Request$Builder addAllRequestGroup(
            Iterable<? extends Market$Request$RequestGroup> values)
    {
        if (result.requestGroup_.isEmpty())
        {
            result.requestGroup_ = new java.util.ArrayList<Market$Request$RequestGroup>();
        }
        // The library helper copies every value into the list; the list was made mutable just
        // above.
        com.google.protobuf.GeneratedMessage.Builder.addAll(values, result.requestGroup_);
        return this;
    }
    
    public final Market$Request$Builder clearRequestGroup()
    {
        // The shared immutable empty list is installed; the next add or merge replaces it with a
        // fresh ArrayList.
        result.requestGroup_ = java.util.Collections.emptyList();
        return this;
    }
}
