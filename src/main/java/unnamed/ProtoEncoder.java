/*
 * Writes objects to an OutputStream in protobuf wire format: each field becomes a varint tag (its
 * @Protobuf field number shifted left 3 bits, ORed with the wire type) followed by the encoded
 * value. encodeValue dispatches on runtime type. It handles strings, collections, maps, doubles,
 * floats, other numbers, booleans and byte arrays directly, then per-class registered encoders,
 * then Sized and Enum, then a fallback encoder. Nested messages are encoded twice, first into a
 * counting stream to learn their length, which is why output is mutable shared state.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtoEncoder implements ValueWriter {
    public static final Charset utf8Charset;
    public static final FieldDescriptor keyField;
    /**
     * Used for each entry of a Map value, so every entry becomes its own length-delimited nested
     * field under the map's field number.
     */
    public static final ItemMapper<Map.Entry<Object, Object>> mapEntryEncoder;
    public static final FieldDescriptor valueField;
    /**
     * Looked up with value.getClass(), so an entry matches only the exact runtime class, not a
     * subclass; a hit writes the value as a nested, length-prefixed message.
     */
    public final Map<Class<?>, ItemMapper<?>> objectEncoders;
    /**
     * encodeNested swaps this to a counting stream during its sizing pass and restores it in a
     * finally block.
     */
    public OutputStream output;
    public final ItemMapper<Object> fallbackEncoder;
    /**
     * Consulted only when objectEncoders has no entry for the class; these encoders write through
     * structEncoder rather than as a nested message.
     */
    public final Map<Class<?>, ObjectEncoder<?>> valueEncoders;
    /**
     * One context instance is reused for every field, so it is reset before each use in
     * encodeValue.
     */
    public final ValueEncoderContext structEncoder = new ValueEncoderContext(this);

    public ProtoEncoder(OutputStream output, Map<Class<?>, ItemMapper<?>> objectEncoders, Map<Class<?>, ObjectEncoder<?>> valueEncoders, ItemMapper<Object> fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Protobuf fixed64 and fixed32 values are little-endian, so doubles and floats go through a
     * buffer in this byte order.
     */
    public static ByteBuffer allocateLittleEndian(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    @Override
    @NonNull
    public ValueWriter writeValue(@NonNull FieldDescriptor field, @Nullable Object value) throws IOException {
        // Public writes pass skipDefault = true, so null, empty and zero values produce no bytes
        // at all.
        return encodeValue(field, value, true);
    }

    /**
     * Collection elements and map entries recurse with skipDefault = false, so an empty or zero
     * element still produces an entry and a repeated field keeps its length.
     */
    public ValueWriter encodeValue(FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        if (value == null) {
            return this;
        }
        if (value instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) value;
            if (skipDefault && charSequence.length() == 0) {
                return this;
            }
            // wire type 2: length-delimited
            writeVarint32((getFieldNumber(field) << 3) | 2);
            // The length prefix counts UTF-8 bytes, not chars; for example, "é" is written with
            // length 2.
            byte[] bytes = charSequence.toString().getBytes(utf8Charset);
            writeVarint32(bytes.length);
            this.output.write(bytes);
            return this;
        } else if (value instanceof Collection) {
            // Each element is written under the same tag, which forms a repeated field.
            for (Object element : (Collection) value) {
                encodeValue(field, element, false);
            }
            return this;
        } else if (value instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                encodeNested(mapEntryEncoder, field, entry, false);
            }
            return this;
        } else if (value instanceof Double) {
            double v = ((Double) value).doubleValue();
            if (skipDefault && v == 0.0d) {
                return this;
            }
            // Wire type 1 is fixed 64-bit; for example, field 3 gives tag (3<<3)|1 = 25, followed
            // by 8 little-endian bytes.
            writeVarint32((getFieldNumber(field) << 3) | 1);
            this.output.write(allocateLittleEndian(8).putDouble(v).array());
            return this;
        } else if (value instanceof Float) {
            float v2 = ((Float) value).floatValue();
            if (skipDefault && v2 == 0.0f) {
                return this;
            }
            // Wire type 5 is fixed 32-bit; for example, field 3 gives tag 29, followed by 4 bytes.
            writeVarint32((getFieldNumber(field) << 3) | 5);
            this.output.write(allocateLittleEndian(4).putFloat(v2).array());
            return this;
        } else if (value instanceof Number) {
            // Any other Number, such as Integer or Long, is widened to long and written as a
            // varint; without zigzag, -1 takes ten bytes.
            encodeLong(field, ((Number) value).longValue(), skipDefault);
            return this;
        } else if (value instanceof Boolean) {
            encodeInt(field, ((Boolean) value).booleanValue() ? 1 : 0, skipDefault);
            return this;
        } else if (value instanceof byte[]) {
            byte[] bytes2 = (byte[]) value;
            if (skipDefault && bytes2.length == 0) {
                return this;
            }
            writeVarint32((getFieldNumber(field) << 3) | 2);
            writeVarint32(bytes2.length);
            this.output.write(bytes2);
            return this;
        } else {
            // Lookup order matters: class-registered nested encoders come first, then value
            // encoders, then Sized, then Enum, and the fallback encoder handles everything else.
            ItemMapper itemMapper = this.objectEncoders.get(value.getClass());
            if (itemMapper != null) {
                encodeNested(itemMapper, field, value, skipDefault);
                return this;
            }
            ObjectEncoder objectEncoder = this.valueEncoders.get(value.getClass());
            if (objectEncoder != null) {
                ValueEncoderContext structEncoder2 = this.structEncoder;
                structEncoder2.hasValue = false;
                structEncoder2.objectEncoderContext = field;
                structEncoder2.isInline = skipDefault;
                objectEncoder.encode(value, structEncoder2);
                return this;
            } else if (value instanceof Sized) {
                // Sized and Enum always skip zero, whatever the caller's skipDefault, so an enum
                // constant with ordinal 0 writes nothing.
                encodeInt(field, ((Sized) value).getSize(), true);
                return this;
            } else if (value instanceof Enum) {
                encodeInt(field, ((Enum) value).ordinal(), true);
                return this;
            } else {
                encodeNested(this.fallbackEncoder, field, value, skipDefault);
                return this;
            }
        }
    }

    /**
     * Wire type 0 (varint) adds nothing to the tag, so field 1 gets tag 8. A negative int goes
     * through writeVarint32's unsigned shift and takes five bytes.
     */
    public ProtoEncoder encodeInt(@NonNull FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        writeVarint32(((ProtobufAnnotation) getProtobufConfig(field)).fieldNumber << 3);
        writeVarint32(value);
        return this;
    }

    @Override
    @NonNull
    public ValueWriter writeBoolean(@NonNull FieldDescriptor field, boolean value) throws IOException {
        encodeInt(field, value ? 1 : 0, true);
        return this;
    }

    @Override
    @NonNull
    public ValueWriter writeInt(@NonNull FieldDescriptor field, int value) throws IOException {
        encodeInt(field, value, true);
        return this;
    }

    @Override
    @NonNull
    public ValueWriter writeLong(@NonNull FieldDescriptor field, long value) throws IOException {
        encodeLong(field, value, true);
        return this;
    }

    public ProtoEncoder encodeLong(@NonNull FieldDescriptor field, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        writeVarint32(((ProtobufAnnotation) getProtobufConfig(field)).fieldNumber << 3);
        // A long value uses the 64-bit varint writer; the tag is still a 32-bit varint.
        writeVarint64(value);
        return this;
    }

    /**
     * The encoder runs twice, once to count bytes and once to write them, so it must produce
     * identical output on both runs and have no other side effects.
     */
    public final <T> ProtoEncoder encodeNested(ItemMapper<T> encoder, FieldDescriptor field, T value, boolean skipDefault) throws IOException {
        long size;
        // First pass only counts the bytes so the length prefix can be written.
        try (CountingOutputStream countingStream = new CountingOutputStream()) {
            OutputStream outputStream = this.output;
            this.output = countingStream;
            try {
                encoder.encode(value, this);
            } finally {
                this.output = outputStream;
            }
            size = countingStream.count;
        }
        // With skipDefault, a nested message that encodes to zero bytes is omitted entirely, tag
        // included.
        if (skipDefault && size == 0) {
            return this;
        }
        writeVarint32((getFieldNumber(field) << 3) | 2);
        writeVarint64(size);
        encoder.encode(value, this);
        return this;
    }

    /**
     * Emits 7 bits per byte, low bits first, and sets the high bit on every byte except the last;
     * for example, 300 becomes 0xAC 0x02.
     */
    public final void writeVarint32(int value) throws IOException {
        int value2 = value;
        while (true) {
            // -128 masks every bit above the low seven, so the loop ends once the remaining value
            // fits in one byte; the unsigned shift guarantees it ends for negatives too.
            if ((value2 & -128) == 0) {
                break;
            }
            this.output.write((value2 & 0x7f) | 0x80);
            value2 >>>= 7;
        }
        this.output.write(value2 & 0x7f);
    }

    public final void writeVarint64(long value) throws IOException {
        long value2 = value;
        while (true) {
            if ((-128L & value2) == 0) {
                break;
            }
            this.output.write((((int) value2) & 0x7f) | 0x80);
            value2 >>>= 7;
        }
        this.output.write(((int) value2) & 0x7f);
    }

    public static int getFieldNumber(FieldDescriptor field) {
        return ((ProtobufAnnotation) getProtobufConfig(field)).fieldNumber;
    }

    public static SigningMode getProtobufConfig(FieldDescriptor field) {
        SigningMode config = (SigningMode) field.properties.get(SigningMode.class);
        if (config != null) {
            return config;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    static {
        // Builds the key and value descriptors used for map entries with field numbers 1 and 2.
        // Each annotation is stored in a map keyed by its annotation type, and the map is copied
        // into the descriptor.
        SigningMode.Mode mode = SigningMode.Mode.DEFAULT;
        utf8Charset = Charset.forName("UTF-8");
        Annotation build = new ProtobufAnnotation(1, mode);
        HashMap hashMap = new HashMap();
        hashMap.put(build.annotationType(), build);
        keyField = new FieldDescriptor("key", TextUtils2.copyOf(hashMap), null);
        Annotation build2 = new ProtobufAnnotation(2, mode);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(build2.annotationType(), build2);
        valueField = new FieldDescriptor("value", TextUtils2.copyOf(hashMap2), null);
        mapEntryEncoder = MapEntryEncoder.INSTANCE;
    }
}
