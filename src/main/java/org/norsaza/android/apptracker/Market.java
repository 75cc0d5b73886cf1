package org.norsaza.android.apptracker;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.EnumDescriptorProto;
import com.google.protobuf.DescriptorProtos.EnumValueDescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Label;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileOptions;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

/**
 * Outer class of the Market protocol. The messages themselves are the top-level Market$X classes;
 * this class holds the file descriptor, built in code from FileDescriptorProto builders, and each
 * message's descriptor and field accessor table.
 *
 * <p>The descriptor and the Market$X classes must stay in step: every FieldAccessorTable looks up
 * the get, has, set and clear methods (and List, Count and add for repeated fields) of each field
 * by reflection, so a field declared here without its methods stops this class from loading.
 * Enum indexes are relied on too: AppType is the file's first enum, OrderType and ViewType are
 * AppsRequest's enums 0 and 1, and AppImageUsage is GetImageRequest's enum 0.
 */
public final class Market {
    /**
     * Only static members, so no instance is made.
     */
    private Market() {
    }

    /**
     * Called from the message classes' static initialisers; calling it loads this class.
     */
    public static void internalForceInit() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        // Never null once this class has loaded, since the static block throws if the descriptor
        // cannot be built.
        return descriptor;
    }

    private static final Descriptors.FileDescriptor descriptor;

    /**
     * Package-private so the message classes can read them. Each pair is set once in the static
     * block below.
     */
    static final Descriptors.Descriptor internal_static_AppsRequest_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_AppsRequest_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_AppsResponse_descriptor;
    static final GeneratedMessage.FieldAccessorTable
            internal_static_AppsResponse_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_Category_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_Category_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_CommentsRequest_descriptor;
    static final GeneratedMessage.FieldAccessorTable
            internal_static_CommentsRequest_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_CommentsResponse_descriptor;
    static final GeneratedMessage.FieldAccessorTable
            internal_static_CommentsResponse_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_App_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_App_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_App_ExtendedInfo_descriptor;
    static final GeneratedMessage.FieldAccessorTable
            internal_static_App_ExtendedInfo_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_Comment_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_Comment_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_CategoriesRequest_descriptor;
    static final GeneratedMessage.FieldAccessorTable
            internal_static_CategoriesRequest_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_CategoriesResponse_descriptor;
    static final GeneratedMessage.FieldAccessorTable
            internal_static_CategoriesResponse_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_SubCategoriesResponse_descriptor;
    static final GeneratedMessage.FieldAccessorTable
            internal_static_SubCategoriesResponse_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_GetImageRequest_descriptor;
    static final GeneratedMessage.FieldAccessorTable
            internal_static_GetImageRequest_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_GetImageResponse_descriptor;
    static final GeneratedMessage.FieldAccessorTable
            internal_static_GetImageResponse_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_RequestContext_descriptor;
    static final GeneratedMessage.FieldAccessorTable
            internal_static_RequestContext_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_Request_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_Request_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_Request_RequestGroup_descriptor;
    static final GeneratedMessage.FieldAccessorTable
            internal_static_Request_RequestGroup_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_ResponseContext_descriptor;
    static final GeneratedMessage.FieldAccessorTable
            internal_static_ResponseContext_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_Response_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_Response_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_Response_ResponseGroup_descriptor;
    static final GeneratedMessage.FieldAccessorTable
            internal_static_Response_ResponseGroup_fieldAccessorTable;

    static {
        try {
            // The file has no dependencies, so the array is empty. buildFrom checks that names are
            // unique and that every type name resolves.
            descriptor = Descriptors.FileDescriptor.buildFrom(buildFileProto(),
                    new Descriptors.FileDescriptor[0]);
        } catch (Descriptors.DescriptorValidationException e) {
            // A descriptor that fails validation stops this class and every message class from
            // loading.
            throw new ExceptionInInitializerError(e);
        }

        // The indexes 0 to 15 follow the order of addMessageType in buildFileProto. Inserting or
        // moving a message there shifts every index after it.
        internal_static_AppsRequest_descriptor = descriptor.getMessageTypes().get(0);
        // The names must match the fields in number and order. The table pairs the nth name with
        // the nth field.
        internal_static_AppsRequest_fieldAccessorTable = accessorTable(
                internal_static_AppsRequest_descriptor,
                Market$AppsRequest.class, Market$AppsRequest$Builder.class,
                "AppType", "Query", "CategoryId", "AppId", "WithExtendedInfo", "OrderType",
                "StartIndex", "EntriesCount", "ViewType");

        internal_static_AppsResponse_descriptor = descriptor.getMessageTypes().get(1);
        internal_static_AppsResponse_fieldAccessorTable = accessorTable(
                internal_static_AppsResponse_descriptor,
                Market$AppsResponse.class, Market$AppsResponse$Builder.class,
                "App");

        // A message with no field still needs a table, with an empty name list.
        internal_static_Category_descriptor = descriptor.getMessageTypes().get(2);
        internal_static_Category_fieldAccessorTable = accessorTable(
                internal_static_Category_descriptor,
                Market$Category.class, Market$Category$Builder.class);

        // startIndex is int32 here, an int in Java, while AppsRequest.startIndex is uint64, a
        // long.
        internal_static_CommentsRequest_descriptor = descriptor.getMessageTypes().get(3);
        internal_static_CommentsRequest_fieldAccessorTable = accessorTable(
                internal_static_CommentsRequest_descriptor,
                Market$CommentsRequest.class, Market$CommentsRequest$Builder.class,
                "AppId", "StartIndex", "EntriesCount");

        internal_static_CommentsResponse_descriptor = descriptor.getMessageTypes().get(4);
        internal_static_CommentsResponse_fieldAccessorTable = accessorTable(
                internal_static_CommentsResponse_descriptor,
                Market$CommentsResponse.class, Market$CommentsResponse$Builder.class,
                "Comments", "EntriesCount");

        internal_static_App_descriptor = descriptor.getMessageTypes().get(5);
        // The group field is declared as "extendedinfo", but its accessors are named from
        // "ExtendedInfo" given here. The table uses these names, not the descriptor's.
        internal_static_App_fieldAccessorTable = accessorTable(
                internal_static_App_descriptor,
                Market$App.class, Market$App$Builder.class,
                "Id", "Title", "AppType", "Creator", "Version", "Price", "Rating",
                "RatingsCount", "ExtendedInfo", "CreatorId", "PackageName", "VersionCode",
                "PriceCurrency", "PriceMicros");

        // Nested types are indexed per parent, so ExtendedInfo is App's nested type 0.
        internal_static_App_ExtendedInfo_descriptor =
                internal_static_App_descriptor.getNestedTypes().get(0);
        internal_static_App_ExtendedInfo_fieldAccessorTable = accessorTable(
                internal_static_App_ExtendedInfo_descriptor,
                Market$App$ExtendedInfo.class, Market$App$ExtendedInfo$Builder.class,
                "Description", "DownloadsCount", "PermissionId", "InstallSize", "PackageName",
                "Category", "ContactEmail", "DownloadsCountText", "ContactPhone",
                "ContactWebsite", "ScreenshotsCount", "PromoText", "RecentChanges",
                "PromotionalVideo");

        internal_static_Comment_descriptor = descriptor.getMessageTypes().get(6);
        internal_static_Comment_fieldAccessorTable = accessorTable(
                internal_static_Comment_descriptor,
                Market$Comment.class, Market$Comment$Builder.class,
                "Text", "Rating", "AuthorName", "CreationTime");

        internal_static_CategoriesRequest_descriptor = descriptor.getMessageTypes().get(7);
        internal_static_CategoriesRequest_fieldAccessorTable = accessorTable(
                internal_static_CategoriesRequest_descriptor,
                Market$CategoriesRequest.class, Market$CategoriesRequest$Builder.class);

        internal_static_CategoriesResponse_descriptor = descriptor.getMessageTypes().get(8);
        internal_static_CategoriesResponse_fieldAccessorTable = accessorTable(
                internal_static_CategoriesResponse_descriptor,
                Market$CategoriesResponse.class, Market$CategoriesResponse$Builder.class,
                "Categories");

        internal_static_SubCategoriesResponse_descriptor = descriptor.getMessageTypes().get(9);
        internal_static_SubCategoriesResponse_fieldAccessorTable = accessorTable(
                internal_static_SubCategoriesResponse_descriptor,
                Market$SubCategoriesResponse.class, Market$SubCategoriesResponse$Builder.class);

        internal_static_GetImageRequest_descriptor = descriptor.getMessageTypes().get(10);
        internal_static_GetImageRequest_fieldAccessorTable = accessorTable(
                internal_static_GetImageRequest_descriptor,
                Market$GetImageRequest.class, Market$GetImageRequest$Builder.class,
                "AppId", "ImageUsage", "ImageId");

        internal_static_GetImageResponse_descriptor = descriptor.getMessageTypes().get(11);
        internal_static_GetImageResponse_fieldAccessorTable = accessorTable(
                internal_static_GetImageResponse_descriptor,
                Market$GetImageResponse.class, Market$GetImageResponse$Builder.class,
                "ImageData");

        internal_static_RequestContext_descriptor = descriptor.getMessageTypes().get(12);
        // These names pair with RequestContext's eleven fields in declaration order, including
        // "Unknown1" for field 2.
        internal_static_RequestContext_fieldAccessorTable = accessorTable(
                internal_static_RequestContext_descriptor,
                Market$RequestContext.class, Market$RequestContext$Builder.class,
                "AuthSubToken", "Unknown1", "Version", "AndroidId", "DeviceAndSdkVersion",
                "UserLanguage", "UserCountry", "OperatorAlpha", "SimOperatorAlpha",
                "OperatorNumeric", "SimOperatorNumeric");

        internal_static_Request_descriptor = descriptor.getMessageTypes().get(13);
        internal_static_Request_fieldAccessorTable = accessorTable(
                internal_static_Request_descriptor,
                Market$Request.class, Market$Request$Builder.class,
                "Context", "RequestGroup");

        // RequestGroup is Request's only nested type.
        internal_static_Request_RequestGroup_descriptor =
                internal_static_Request_descriptor.getNestedTypes().get(0);
        internal_static_Request_RequestGroup_fieldAccessorTable = accessorTable(
                internal_static_Request_RequestGroup_descriptor,
                Market$Request$RequestGroup.class, Market$Request$RequestGroup$Builder.class,
                "AppsRequest", "CommentsRequest", "ImageRequest");

        internal_static_ResponseContext_descriptor = descriptor.getMessageTypes().get(14);
        internal_static_ResponseContext_fieldAccessorTable = accessorTable(
                internal_static_ResponseContext_descriptor,
                Market$ResponseContext.class, Market$ResponseContext$Builder.class);

        internal_static_Response_descriptor = descriptor.getMessageTypes().get(15);
        internal_static_Response_fieldAccessorTable = accessorTable(
                internal_static_Response_descriptor,
                Market$Response.class, Market$Response$Builder.class,
                "ResponseGroup");

        internal_static_Response_ResponseGroup_descriptor =
                internal_static_Response_descriptor.getNestedTypes().get(0);
        // The names follow declaration order, not field numbers: CategoriesResponse (20) is
        // declared before SubCategoriesResponse (13).
        internal_static_Response_ResponseGroup_fieldAccessorTable = accessorTable(
                internal_static_Response_ResponseGroup_descriptor,
                Market$Response$ResponseGroup.class, Market$Response$ResponseGroup$Builder.class,
                "Context", "AppsResponse", "CommentsResponse", "ImageResponse",
                "CategoriesResponse", "SubCategoriesResponse");
    }

    /**
     * The Market protocol as a .proto file would declare it (no package, so type names are
     * ".App", ".App.ExtendedInfo" and so on). Groups are named in lower case, as protoc names
     * the field of a group.
     */
    private static FileDescriptorProto buildFileProto() {
        // The numbers given are the wire tags; a number not declared, such as 5 in AppsRequest, is
        // kept as an unknown field on parse. Each group field's type name points at the nested
        // message that is read between its start and end tags. The Java options tie this
        // descriptor to the Market classes in this package.
        return FileDescriptorProto.newBuilder()
                .setName("market.proto")
                .setOptions(FileOptions.newBuilder()
                        .setJavaPackage("org.norsaza.android.apptracker")
                        .setJavaOuterClassname("Market"))
                .addEnumType(enumType("AppType",
                        "NONE", "APPLICATION", "RINGTONE", "WALLPAPER", "GAME"))
                .addMessageType(message("AppsRequest",
                        optional("appType", 1, Type.TYPE_ENUM, ".AppType"),
                        optional("query", 2, Type.TYPE_STRING),
                        optional("categoryId", 3, Type.TYPE_STRING),
                        optional("appId", 4, Type.TYPE_STRING),
                        optional("withExtendedInfo", 6, Type.TYPE_BOOL),
                        optional("orderType", 7, Type.TYPE_ENUM, ".AppsRequest.OrderType"),
                        optional("startIndex", 8, Type.TYPE_UINT64),
                        optional("entriesCount", 9, Type.TYPE_INT32),
                        optional("viewType", 10, Type.TYPE_ENUM, ".AppsRequest.ViewType"))
                    .addEnumType(enumType("OrderType",
                            "NONE", "POPULAR", "NEWEST", "FEATURED"))
                    .addEnumType(enumType("ViewType",
                            "ALL", "FREE", "PAID")))
                .addMessageType(message("AppsResponse",
                        repeated("app", 1, Type.TYPE_MESSAGE, ".App")))
                .addMessageType(message("Category"))
                .addMessageType(message("CommentsRequest",
                        optional("appId", 1, Type.TYPE_STRING),
                        optional("startIndex", 2, Type.TYPE_INT32),
                        optional("entriesCount", 3, Type.TYPE_INT32)))
                .addMessageType(message("CommentsResponse",
                        repeated("comments", 1, Type.TYPE_MESSAGE, ".Comment"),
                        optional("entriesCount", 2, Type.TYPE_INT32)))
                .addMessageType(message("App",
                        optional("id", 1, Type.TYPE_STRING),
                        optional("title", 2, Type.TYPE_STRING),
                        optional("appType", 3, Type.TYPE_ENUM, ".AppType"),
                        optional("creator", 4, Type.TYPE_STRING),
                        optional("version", 5, Type.TYPE_STRING),
                        optional("price", 6, Type.TYPE_STRING),
                        optional("rating", 7, Type.TYPE_STRING),
                        optional("ratingsCount", 8, Type.TYPE_INT32),
                        optional("extendedinfo", 12, Type.TYPE_GROUP, ".App.ExtendedInfo"),
                        optional("creatorId", 22, Type.TYPE_STRING),
                        optional("packageName", 24, Type.TYPE_STRING),
                        optional("versionCode", 25, Type.TYPE_INT32),
                        optional("priceCurrency", 32, Type.TYPE_STRING),
                        optional("priceMicros", 33, Type.TYPE_INT32))
                    .addNestedType(message("ExtendedInfo",
                            optional("description", 13, Type.TYPE_STRING),
                            optional("downloadsCount", 14, Type.TYPE_INT32),
                            repeated("permissionId", 15, Type.TYPE_STRING),
                            optional("installSize", 16, Type.TYPE_INT32),
                            optional("packageName", 17, Type.TYPE_STRING),
                            optional("category", 18, Type.TYPE_STRING),
                            optional("contactEmail", 20, Type.TYPE_STRING),
                            optional("downloadsCountText", 23, Type.TYPE_STRING),
                            optional("contactPhone", 26, Type.TYPE_STRING),
                            optional("contactWebsite", 27, Type.TYPE_STRING),
                            optional("screenshotsCount", 30, Type.TYPE_INT32),
                            optional("promoText", 31, Type.TYPE_STRING),
                            optional("recentChanges", 38, Type.TYPE_STRING),
                            optional("promotionalVideo", 43, Type.TYPE_STRING))))
                .addMessageType(message("Comment",
                        optional("text", 1, Type.TYPE_STRING),
                        optional("rating", 2, Type.TYPE_INT32),
                        optional("authorName", 3, Type.TYPE_STRING),
                        optional("creationTime", 4, Type.TYPE_UINT64)))
                .addMessageType(message("CategoriesRequest"))
                .addMessageType(message("CategoriesResponse",
                        repeated("categories", 1, Type.TYPE_MESSAGE, ".Category")))
                .addMessageType(message("SubCategoriesResponse"))
                .addMessageType(message("GetImageRequest",
                        optional("appId", 1, Type.TYPE_STRING),
                        optional("imageUsage", 3, Type.TYPE_ENUM, ".GetImageRequest.AppImageUsage"),
                        optional("imageId", 4, Type.TYPE_STRING))
                    .addEnumType(enumType("AppImageUsage",
                            "ICON", "SCREENSHOT", "SCREENSHOT_THUMBNAIL", "PROMO_BADGE",
                                    "BILING_ICON")))
                .addMessageType(message("GetImageResponse",
                        optional("imageData", 1, Type.TYPE_BYTES)))
                .addMessageType(message("RequestContext",
                        optional("authSubToken", 1, Type.TYPE_STRING),
                        optional("unknown1", 2, Type.TYPE_INT32),
                        optional("version", 3, Type.TYPE_INT32),
                        optional("androidId", 4, Type.TYPE_STRING),
                        optional("deviceAndSdkVersion", 5, Type.TYPE_STRING),
                        optional("userLanguage", 6, Type.TYPE_STRING),
                        optional("userCountry", 7, Type.TYPE_STRING),
                        optional("operatorAlpha", 8, Type.TYPE_STRING),
                        optional("simOperatorAlpha", 9, Type.TYPE_STRING),
                        optional("operatorNumeric", 10, Type.TYPE_STRING),
                        optional("simOperatorNumeric", 11, Type.TYPE_STRING)))
                .addMessageType(message("Request",
                        optional("context", 1, Type.TYPE_MESSAGE, ".RequestContext"),
                        repeated("requestgroup", 2, Type.TYPE_GROUP, ".Request.RequestGroup"))
                    .addNestedType(message("RequestGroup",
                            optional("appsRequest", 4, Type.TYPE_MESSAGE, ".AppsRequest"),
                            optional("commentsRequest", 5, Type.TYPE_MESSAGE, ".CommentsRequest"),
                            optional("imageRequest", 12, Type.TYPE_MESSAGE, ".GetImageRequest"))))
                .addMessageType(message("ResponseContext"))
                .addMessageType(message("Response",
                        repeated("responsegroup", 1, Type.TYPE_GROUP, ".Response.ResponseGroup"))
                    .addNestedType(message("ResponseGroup",
                            optional("context", 2, Type.TYPE_MESSAGE, ".ResponseContext"),
                            optional("appsResponse", 3, Type.TYPE_MESSAGE, ".AppsResponse"),
                            optional("commentsResponse", 4, Type.TYPE_MESSAGE, ".CommentsResponse"),
                            optional("imageResponse", 10, Type.TYPE_MESSAGE, ".GetImageResponse"),
                            optional("categoriesResponse", 20, Type.TYPE_MESSAGE,
                                    ".CategoriesResponse"),
                            optional("subCategoriesResponse", 13, Type.TYPE_MESSAGE,
                                    ".SubCategoriesResponse"))))
                .build();
    }

    /**
     * The accessor table of one message: fields are the camel-case names the accessor methods
     * are built from, in the order the descriptor declares the fields.
     */
    private static GeneratedMessage.FieldAccessorTable accessorTable(
            Descriptors.Descriptor type,
            Class<? extends GeneratedMessage> messageClass,
            Class<? extends GeneratedMessage.Builder> builderClass,
            String... fields) {
        // The library pairs the nth name with the nth field of the type. A list longer or shorter
        // than the fields fails here.
        return new GeneratedMessage.FieldAccessorTable(type, fields, messageClass, builderClass);
    }

    private static DescriptorProto.Builder message(String name, FieldDescriptorProto... fields) {
        DescriptorProto.Builder message = DescriptorProto.newBuilder().setName(name);
        // Fields are added in the order given. That order is the one accessorTable's names must
        // follow.
        for (FieldDescriptorProto field : fields) {
            message.addField(field);
        }
        return message;
    }

    private static FieldDescriptorProto optional(String name, int number, Type type) {
        // Scalar fields have no type name, so none is set.
        return field(name, number, Label.LABEL_OPTIONAL, type, null);
    }

    private static FieldDescriptorProto optional(String name, int number, Type type,
            String typeName) {
        return field(name, number, Label.LABEL_OPTIONAL, type, typeName);
    }

    private static FieldDescriptorProto repeated(String name, int number, Type type) {
        return field(name, number, Label.LABEL_REPEATED, type, null);
    }

    private static FieldDescriptorProto repeated(String name, int number, Type type,
            String typeName) {
        return field(name, number, Label.LABEL_REPEATED, type, typeName);
    }

    private static FieldDescriptorProto field(String name, int number, Label label, Type type,
            String typeName) {
        // Only optional and repeated labels are used, so no Market message has a required field.
        FieldDescriptorProto.Builder field = FieldDescriptorProto.newBuilder()
                .setName(name)
                .setNumber(number)
                .setLabel(label)
                .setType(type);
        // Only enum, message and group fields take a type name. A scalar field leaves it unset.
        if (typeName != null) {
            field.setTypeName(typeName);
        }
        return field.build();
    }

    /**
     * Values are numbered 0, 1, 2... in the order given, which is how every Market enum is
     * numbered; the enum classes rely on index and number being the same.
     */
    private static EnumDescriptorProto.Builder enumType(String name, String... values) {
        EnumDescriptorProto.Builder enumType = EnumDescriptorProto.newBuilder().setName(name);
        // Numbering by position means inserting a value shifts the numbers of those after it and
        // changes what goes on the wire. For example, "GAME" is 4 in AppType and "PAID" is 2 in
        // ViewType.
        for (int i = 0; i < values.length; i++) {
            enumType.addValue(EnumValueDescriptorProto.newBuilder()
                    .setName(values[i])
                    .setNumber(i));
        }
        return enumType;
    }
}
