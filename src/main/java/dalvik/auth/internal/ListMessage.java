/*
 * Protocol-buffer style message carrying one repeated field of ListItem entries plus any
 * unrecognized field bytes. Bytes enter through the parsing constructor, which PARSER wraps, while
 * a Builder collects items by merging messages or streams and produces an instance through
 * buildPartial. Lists handed to a finished message are wrapped unmodifiable, and both parser and
 * Builder use bit 0 of a flag word to mark when they own a mutable ArrayList. Serialized size is
 * memoized.
 */
package dalvik.auth.internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListMessage extends GeneratedProtoMessage implements ProtoMessageOrBuilder {

  /**
   * Used by Builder.buildPartial, which fills items afterwards; scanConstants is ignored.
   */
  public ListMessage(GeneratedProtoMessage.Builder builder, ProtoAccessTag scanConstants) {
    super(builder);
    this.unknownFields = builder.unknownFieldData;
  }

  /**
   * Leaves items null; DEFAULT_INSTANCE gets its empty list in the static block below.
   */
  public ListMessage() {
    this.unknownFields = ProtoBytes.EMPTY;
  }

  public static final ListMessage DEFAULT_INSTANCE = new ListMessage();

  static {
    DEFAULT_INSTANCE.items = Collections.emptyList();
  }

  public List<ListItem> items;

  public final ProtoBytes unknownFields;

  /**
   * Reads tags until tag 0 or until skipField returns false. Tag 10 is field 1 with the
   * length-delimited wire type and is parsed as a nested ListItem, while other tags are copied
   * into unknownFields. Case order in the switch does not matter.
   */
  public ListMessage(ProtoInputStream input, ProtoExtensionRegistry extensionRegistry,
      ProtoAccessTag scanConstants)
      throws InvalidProtoException {
    items = Collections.emptyList();
    int mutableBits = 0;
    ProtoBytes.Output unknownFields =
        ProtoBytes.newOutput();
    ProtoOutputStream unknownFieldsOutput = ProtoOutputStream.newInstance(unknownFields, 1);
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            done = true;
            break;
          }
          default: {
            if (!input.skipField(tag, unknownFieldsOutput)) {
              done = true;
            }
            break;
          }
          // Field 1: repeated list item.
          case 10: {
            // Bit 0 of mutableBits records that items now points to a fresh ArrayList, so the
            // shared empty list is replaced only once, on the first item.
            if ((mutableBits & 0x00000001) != 0x00000001) {
              items = new ArrayList<ListItem>();
              mutableBits |= 0x00000001;
            }
            items.add(
                input.readMessage(ListItem.PARSER, extensionRegistry));
            break;
          }
        }
      }
    } catch (InvalidProtoException e) {
      // Attaching the partially filled message lets Builder.mergeFrom keep the items parsed before
      // the failure.
      e.unfinishedMessage = this;
      throw e;
    } catch (IOException e) {
      InvalidProtoException wrapped = new InvalidProtoException(e.getMessage());
      wrapped.unfinishedMessage = this;
      throw wrapped;
    } finally {
      // Only a list this constructor allocated is wrapped; with no items the shared empty list
      // stays.
      if ((mutableBits & 0x00000001) == 0x00000001) {
        items = Collections.unmodifiableList(items);
      }
      try {
        unknownFieldsOutput.flush();
      } catch (IOException ignored) {
      } finally {
        this.unknownFields = unknownFields.toBytes();
      }
    }
  }

  public static Transformer<ListMessage> PARSER =
      new AbstractMessageParser<ListMessage>() {
        @Override
        public ListMessage transform(
            ProtoInputStream input,
            ProtoExtensionRegistry extensionRegistry)
            throws InvalidProtoException {
          return new ListMessage(input, extensionRegistry, null);
        }
      };

  public static Builder newBuilder(ListMessage prototype) {
    Builder builder = new Builder();
    builder.mergeFrom(prototype);
    return builder;
  }

  public Builder toBuilder() {
    return newBuilder(this);
  }

  @Override
  public ProtoMessage.Builder toMessageBuilder() {
    return newBuilder(this);
  }

  @Override
  public ProtoMessage.Builder newBuilderForType() {
    return new Builder();
  }

  public static final class Builder extends
      GeneratedProtoMessage.Builder
      implements ProtoMessageOrBuilder {

    /**
     * Bit 0 set means items is a private ArrayList this builder may mutate; clear means the list
     * may be shared with a built or merged message and must be copied before adding.
     */
    public int bitField0;

    public List<ListItem> items =
        Collections.emptyList();

    @Override
    public GeneratedProtoMessage.Builder cloneBuilder() {
      Builder builder = new Builder();
      // Goes through buildPartial, which also freezes this builder's current list.
      builder.mergeFrom(buildPartial());
      return builder;
    }

    @Override
    public Object clone() {
      return new Builder().mergeFrom(buildPartial());
    }

    @Override
    public ProtoMessage build() {
      ListMessage result = buildPartial();
      if (!result.isInitialized()) {
        throw new UninitializedProtoException();
      }
      return result;
    }

    public ListMessage buildPartial() {
      ListMessage result = new ListMessage(this, null);
      // Freezing the list and clearing bit 0 means a later merge copies it instead of changing the
      // list the result now shares.
      if ((bitField0 & 0x00000001) == 0x00000001) {
        items = Collections.unmodifiableList(items);
        bitField0 = (bitField0 & ~0x00000001);
      }
      result.items = items;
      return result;
    }

    @Override
    public GeneratedProtoMessage.Builder mergeFromMessage(GeneratedProtoMessage other) {
      mergeFrom((ListMessage) other);
      return this;
    }

    public Builder mergeFrom(ListMessage other) {
      // Identity check only; an equal but distinct empty message still merges normally.
      if (other == ListMessage.DEFAULT_INSTANCE) {
        return this;
      }
      if (!other.items.isEmpty()) {
        // Example: an empty builder merging A=[x] shares A's list with bit 0 clear; merging B=[y]
        // then copies [x] into an ArrayList, sets bit 0 and appends y, giving [x, y].
        if (items.isEmpty()) {
          items = other.items;
          bitField0 = (bitField0 & ~0x00000001);
        } else {
          if ((bitField0 & 0x00000001) != 0x00000001) {
            items = new ArrayList<ListItem>
                (items);
            bitField0 |= 0x00000001;
          }
          items.addAll(other.items);
        }
      }
      unknownFieldData = unknownFieldData.concat(other.unknownFields);
      return this;
    }

    @Override
    public AbstractProtoMessage.Builder mergePartialFrom(
        ProtoInputStream input,
        ProtoExtensionRegistry extensionRegistry)
        throws InvalidProtoException {
      mergeFrom(input, extensionRegistry);
      return this;
    }

    @Override
    public ProtoMessage.Builder mergeFromStream(
        ProtoInputStream input,
        ProtoExtensionRegistry extensionRegistry)
        throws InvalidProtoException {
      mergeFrom(input, extensionRegistry);
      return this;
    }

    public Builder mergeFrom(
        ProtoInputStream input,
        ProtoExtensionRegistry extensionRegistry)
        throws InvalidProtoException {
      ListMessage parsedMessage = null;
      try {
        parsedMessage =
            PARSER.transform(input, extensionRegistry);
      } catch (InvalidProtoException e) {
        // On a parse error, the items read so far are still merged in the finally block before the
        // exception propagates.
        parsedMessage = (ListMessage) e.unfinishedMessage;
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
  }

  public byte memoizedIsInitialized = -1;

  @Override
  public final boolean isInitialized() {
    // -1 means not yet checked; the check has nothing to verify, so it caches 1 and returns true.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(ProtoOutputStream output)
      throws IOException {
    // Fills the size memo before writing; each item goes out as field 1 and unknown bytes are
    // appended unchanged.
    getSerializedSize();
    for (int i = 0; i < items.size(); i++) {
      output.writeMessage(1, items.get(i));
    }
    output.writeRawBytes(unknownFields);
  }

  public int memoizedSerializedSize = -1;

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed; once stored, it is returned without recounting items.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    for (int i = 0; i < items.size(); i++) {
      size += ProtoOutputStream
          .computeMessageSize(1, items.get(i));
    }
    size += unknownFields.size();
    memoizedSerializedSize = size;
    return size;
  }
}
