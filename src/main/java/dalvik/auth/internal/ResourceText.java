/*
 * Defines fixed text descriptors that each carry an integer id. Most of the ids are Android string
 * resource ids that getText resolves through App.appContext. ResourceText and its LabeledText and
 * PairedText branches turn resId into a string. LabeledText adds a ValueHolder of an Integer and
 * two Strings, plus a maxLines value. ResourceKind and TaggedText are separate hierarchies that
 * only hold a code. Concrete leaves are built once as INSTANCE fields when their class is first
 * initialized, except CustomLabel, which is built per call from a caller's holder, and every field
 * is final and set only in a constructor.
 */
package dalvik.auth.internal;

import beltaVik.m365Info.App;

public abstract class ResourceText {

    /**
     * Resource id that getText resolves. It is final and set once, so a given instance always
     * looks up the same resource.
     */
    public final int resId;

    /**
     * Only stores resId and ignores the marker. Every subclass constructor in this hierarchy
     * passes null for it.
     */
    public ResourceText(int resId, ConstructorMarker marker) {
        this.resId = resId;
    }

    /**
     * Looks the string up on each call instead of caching it, so App.appContext must be set before
     * the first call. Context.getString throws Resources.NotFoundException for an id that is not a
     * string resource.
     */
    public String getText() {
        String str = App.appContext.getString(resId);
        return str;
    }

    /**
     * A closed set of style kinds, each a singleton subclass with a fixed code from 0 (PlainKind)
     * to 4 (StrikeKind). Codes are distinct across the five kinds, so comparing code or comparing
     * INSTANCE identity both separate them.
     */
    public abstract static class ResourceKind {
        /**
         * Set by each subclass constructor: Plain 0, Bold 1, Italic 2, Underline 3, Strike 4.
         */
        public final int code;
        /**
         * Declared final with no initializer, so the static block below must assign it exactly
         * once or the class would not compile.
         */
        public static final ResourceKind.KindCompanion companion;

        /**
         * Stores code and ignores the marker. Each subclass passes its literal code and null.
         */
        public ResourceKind(int code, ConstructorMarker marker) {
            this.code = code;
        }


        /**
         * Initializing PlainKind to build INSTANCE first initializes ResourceKind, so companion
         * already exists before any kind object is created.
         */
        public static final class PlainKind extends ResourceKind {

            public PlainKind() {
                super(0, null);
            }

            public static final ResourceKind.PlainKind INSTANCE = new ResourceKind.PlainKind();
        }

        /**
         * The constructors are public, so a second BoldKind can be built with an equal code but a
         * different identity. Identity checks only hold when callers use INSTANCE.
         */
        public static final class BoldKind extends ResourceKind {

            public BoldKind() {
                super(1, null);
            }

            public static final ResourceKind.BoldKind INSTANCE = new ResourceKind.BoldKind();
        }

        /**
         * Same shape as BoldKind with code 2.
         */
        public static final class ItalicKind extends ResourceKind {

            public ItalicKind() {
                super(2, null);
            }

            public static final ResourceKind.ItalicKind INSTANCE = new ResourceKind.ItalicKind();
        }

        /**
         * Same shape with code 3.
         */
        public static final class UnderlineKind extends ResourceKind {

            public UnderlineKind() {
                super(3, null);
            }

            public static final ResourceKind.UnderlineKind INSTANCE = new ResourceKind.UnderlineKind();
        }

        /**
         * Highest code in the set, 4.
         */
        public static final class StrikeKind extends ResourceKind {

            public StrikeKind() {
                super(4, null);
            }

            public static final ResourceKind.StrikeKind INSTANCE = new ResourceKind.StrikeKind();
        }

        /**
         * Holds no fields or methods. Its only object is the one stored in companion.
         */
        public static final class KindCompanion {
            public KindCompanion(ConstructorMarker marker) {
            }
        }


        static {
            // Runs once, when ResourceKind is initialized. That happens before any subclass
            // INSTANCE, because initializing a subclass initializes its superclass first.
            companion = new ResourceKind.KindCompanion(null);
        }
    }

    /**
     * Adds a label holder and a line limit to a resource id. The mask constructor is used by
     * EmptyLabel and CustomLabel. The marker constructor is used by the badge, chip, tone and icon
     * groups and stores maxLines exactly as given.
     */
    public abstract static class LabeledText extends ResourceText {
        /**
         * The first element is an Integer: 0 for EmptyLabel, 1 for badges, 3 for chips, tones and
         * most icons, 5 for IconCircle, or the caller's value for CustomLabel. The third element
         * is null unless a leaf passes a second string.
         */
        public final ValueHolder<Integer, String, String> labelPair;
        /**
         * Either the argument or 255 when the mask forces the default. Within each badge, chip,
         * tone and icon group, the leaves pass values rising by one in declaration order, starting
         * at 0.
         */
        public final int maxLines;

        /**
         * Only the value-4 bit of defaultsMask is tested. Every other bit has no effect on the
         * result.
         */
        public LabeledText(int resId, ValueHolder labelPair, int maxLines, int defaultsMask) {
            super(resId, null);

            // Bit 4 of the mask replaces maxLines with the default of 255
            int effectiveMaxLines = ((defaultsMask & 4) != 0) ? 255 : maxLines;

            // Worked case: EmptyLabel passes maxLines 0 and mask 4. Then 4 & 4 = 4, the test is
            // true, and maxLines becomes 255. A mask of 3 gives 3 & 4 = 0, which would keep
            // maxLines at 0.
            this.labelPair = labelPair;
            this.maxLines = effectiveMaxLines;
        }

        /**
         * Applies no mask and no default, so the stored maxLines equals the argument. The marker
         * is ignored.
         */
        public LabeledText(int resId, ValueHolder labelPair, int maxLines, ConstructorMarker marker) {
            super(resId, null);
            this.labelPair = labelPair;
            this.maxLines = maxLines;
        }


        /**
         * Label with Integer 0 and a null third element. It uses the mask constructor, so its
         * maxLines ends at 255.
         */
        public static final class EmptyLabel extends ResourceText.LabeledText {

            public EmptyLabel() {
                // This resource id is also the one CustomLabel uses. Both therefore return the
                // same getText string and differ only in labelPair.
                super(
                        2131820619,
                        new ValueHolder(0, StringDecryptor.decrypt(-125123067660453L), null),
                        0,
                        4
                );
            }

            public static final ResourceText.LabeledText.EmptyLabel INSTANCE = new ResourceText.LabeledText.EmptyLabel();
        }

        /**
         * Unlike the other leaves it has no INSTANCE, so every construction yields a distinct
         * object even for equal holders.
         */
        public static final class CustomLabel extends ResourceText.LabeledText {
            public CustomLabel(ValueHolder<Integer, String, String> labelPair) {
                // Copies first and second into a fresh holder and sets third to null, so any third
                // value in the argument is dropped. A null labelPair throws NullPointerException
                // when first is read. maxLines ends at 255 by the same mask rule as EmptyLabel.
                super(2131820619, new ValueHolder(labelPair.first, labelPair.second, null), 0, 4);
            }
        }

        /**
         * Badge group: each leaf uses Integer 1 and maxLines 0 to 3 in order, with consecutive
         * resource ids 2131823631 to 2131823634.
         */
        public abstract static class BadgeLabel extends ResourceText.LabeledText {

            /**
             * Goes straight to the marker constructor, so maxLines is never replaced by 255 here.
             */
            public BadgeLabel(int resId, ValueHolder labelPair, int maxLines, ConstructorMarker marker) {
                super(resId, labelPair, maxLines, null);
            }

            /**
             * Lowest badge: maxLines 0 and a null third element.
             */
            public static final class PrimaryBadge extends ResourceText.LabeledText.BadgeLabel {

                public PrimaryBadge() {
                    super(
                            2131823631,
                            new ValueHolder(1, StringDecryptor.decrypt(-125226146875557L), null),
                            0,
                            null
                    );
                }

                public static final ResourceText.LabeledText.BadgeLabel.PrimaryBadge INSTANCE = new ResourceText.LabeledText.BadgeLabel.PrimaryBadge();
            }

            /**
             * maxLines 1 with a null third element, same as its siblings apart from id and string.
             */
            public static final class SecondaryBadge extends ResourceText.LabeledText.BadgeLabel {

                public SecondaryBadge() {
                    super(
                            2131823632,
                            new ValueHolder(1, StringDecryptor.decrypt(-125200377071781L), null),
                            1,
                            null
                    );
                }

                public static final ResourceText.LabeledText.BadgeLabel.SecondaryBadge INSTANCE = new ResourceText.LabeledText.BadgeLabel.SecondaryBadge();
            }

            /**
             * maxLines 2 with a null third element.
             */
            public static final class TertiaryBadge extends ResourceText.LabeledText.BadgeLabel {

                public TertiaryBadge() {
                    super(
                            2131823633,
                            new ValueHolder(1, StringDecryptor.decrypt(-125178902235301L), null),
                            2,
                            null
                    );
                }

                public static final ResourceText.LabeledText.BadgeLabel.TertiaryBadge INSTANCE = new ResourceText.LabeledText.BadgeLabel.TertiaryBadge();
            }

            /**
             * Only badge whose holder gets a non-null third element. Java evaluates the arguments
             * left to right, so the second string is produced before the third.
             */
            public static final class AlertBadge extends ResourceText.LabeledText.BadgeLabel {

                public AlertBadge() {
                    super(
                            2131823634,
                            new ValueHolder(
                                    1,
                                    StringDecryptor.decrypt(-125217556940965L),
                                    StringDecryptor.decrypt(-125239031777445L)
                            ),
                            3,
                            null
                    );
                }

                public static final ResourceText.LabeledText.BadgeLabel.AlertBadge INSTANCE = new ResourceText.LabeledText.BadgeLabel.AlertBadge();
            }
        }

        /**
         * Chip group: Integer 3 throughout and maxLines 0 to 5 in declaration order. The first
         * three leaves leave third null and the last three fill it.
         */
        public abstract static class ChipLabel extends ResourceText.LabeledText {
            /**
             * Marker form again, so each chip's maxLines is stored exactly as passed.
             */
            public ChipLabel(int resId, ValueHolder labelPair, int maxLines, ConstructorMarker marker) {
                super(resId, labelPair, maxLines, null);
            }

            public static final class OkChip extends ResourceText.LabeledText.ChipLabel {

                public OkChip() {
                    super(
                            2131820919,
                            new ValueHolder(3, StringDecryptor.decrypt(-124869664589989L), null),
                            0,
                            null
                    );
                }

                public static final ResourceText.LabeledText.ChipLabel.OkChip INSTANCE = new ResourceText.LabeledText.ChipLabel.OkChip();
            }

            /**
             * Resource ids here do not follow maxLines order: OkChip 2131820919, CancelChip
             * 2131820918, HelpChip 2131820917. Neither value can be derived from the other.
             */
            public static final class CancelChip extends ResourceText.LabeledText.ChipLabel {

                public CancelChip() {
                    super(
                            2131820918,
                            new ValueHolder(3, StringDecryptor.decrypt(-124878254524581L), null),
                            1,
                            null
                    );
                }

                public static final ResourceText.LabeledText.ChipLabel.CancelChip INSTANCE = new ResourceText.LabeledText.ChipLabel.CancelChip();
            }

            public static final class HelpChip extends ResourceText.LabeledText.ChipLabel {

                public HelpChip() {
                    super(
                            2131820917,
                            new ValueHolder(3, StringDecryptor.decrypt(-124921204197541L), null),
                            2,
                            null
                    );
                }

                public static final ResourceText.LabeledText.ChipLabel.HelpChip INSTANCE = new ResourceText.LabeledText.ChipLabel.HelpChip();
            }

            /**
             * First chip with a non-null third element.
             */
            public static final class InfoChip extends ResourceText.LabeledText.ChipLabel {

                public InfoChip() {
                    super(
                            2131820923,
                            new ValueHolder(
                                    3,
                                    StringDecryptor.decrypt(-124904024328357L),
                                    StringDecryptor.decrypt(-124929794132133L)
                            ),
                            3,
                            null
                    );
                }

                public static final ResourceText.LabeledText.ChipLabel.InfoChip INSTANCE = new ResourceText.LabeledText.ChipLabel.InfoChip();
            }

            public static final class SkipChip extends ResourceText.LabeledText.ChipLabel {

                public SkipChip() {
                    super(
                            2131820922,
                            new ValueHolder(
                                    3,
                                    StringDecryptor.decrypt(-124955563935909L),
                                    StringDecryptor.decrypt(-124912614262949L)
                            ),
                            4,
                            null
                    );
                }

                public static final ResourceText.LabeledText.ChipLabel.SkipChip INSTANCE = new ResourceText.LabeledText.ChipLabel.SkipChip();
            }

            /**
             * Highest chip, with maxLines 5. Its id 2131820925 sits above SkipChip's 2131820922
             * and InfoChip's 2131820923.
             */
            public static final class NextChip extends ResourceText.LabeledText.ChipLabel {

                public NextChip() {
                    super(
                            2131820925,
                            new ValueHolder(
                                    3,
                                    StringDecryptor.decrypt(-124895434393765L),
                                    StringDecryptor.decrypt(-124886844459173L)
                            ),
                            5,
                            null
                    );
                }

                public static final ResourceText.LabeledText.ChipLabel.NextChip INSTANCE = new ResourceText.LabeledText.ChipLabel.NextChip();
            }
        }

        /**
         * Tone group: same shape as the chips, with Integer 3 and maxLines 0 to 5. Third is filled
         * only for FocusTone, BoldTone and VividTone.
         */
        public abstract static class ToneLabel extends ResourceText.LabeledText {

            public ToneLabel(int resId, ValueHolder labelPair, int maxLines, ConstructorMarker marker) {
                super(resId, labelPair, maxLines, null);
            }

            /**
             * Its id 2131820910 is not in maxLines order relative to MutedTone (2131820909) and
             * DimTone (2131820908).
             */
            public static final class PaleTone extends ResourceText.LabeledText.ToneLabel {

                public PaleTone() {
                    super(
                            2131820910,
                            new ValueHolder(3, StringDecryptor.decrypt(-124826714917029L), null),
                            0,
                            null
                    );
                }

                public static final ResourceText.LabeledText.ToneLabel.PaleTone INSTANCE = new ResourceText.LabeledText.ToneLabel.PaleTone();
            }

            public static final class MutedTone extends ResourceText.LabeledText.ToneLabel {

                public MutedTone() {
                    super(
                            2131820909,
                            new ValueHolder(3, StringDecryptor.decrypt(-124800945113253L), null),
                            1,
                            null
                    );
                }

                public static final ResourceText.LabeledText.ToneLabel.MutedTone INSTANCE = new ResourceText.LabeledText.ToneLabel.MutedTone();
            }

            public static final class DimTone extends ResourceText.LabeledText.ToneLabel {

                public DimTone() {
                    super(
                            2131820908,
                            new ValueHolder(3, StringDecryptor.decrypt(-124809535047845L), null),
                            2,
                            null
                    );
                }

                public static final ResourceText.LabeledText.ToneLabel.DimTone INSTANCE = new ResourceText.LabeledText.ToneLabel.DimTone();
            }

            public static final class FocusTone extends ResourceText.LabeledText.ToneLabel {

                public FocusTone() {
                    super(
                            2131820914,
                            new ValueHolder(
                                    3,
                                    StringDecryptor.decrypt(-124861074655397L),
                                    StringDecryptor.decrypt(-124852484720805L)
                            ),
                            3,
                            null
                    );
                }

                public static final ResourceText.LabeledText.ToneLabel.FocusTone INSTANCE = new ResourceText.LabeledText.ToneLabel.FocusTone();
            }

            /**
             * Shares no type with ResourceKind.BoldKind. The two belong to separate hierarchies,
             * and instanceof on one never matches the other.
             */
            public static final class BoldTone extends ResourceText.LabeledText.ToneLabel {

                public BoldTone() {
                    super(
                            2131820913,
                            new ValueHolder(
                                    3,
                                    StringDecryptor.decrypt(-124843894786213L),
                                    StringDecryptor.decrypt(-124835304851621L)
                            ),
                            4,
                            null
                    );
                }

                public static final ResourceText.LabeledText.ToneLabel.BoldTone INSTANCE = new ResourceText.LabeledText.ToneLabel.BoldTone();
            }

            public static final class VividTone extends ResourceText.LabeledText.ToneLabel {

                public VividTone() {
                    super(
                            2131820916,
                            new ValueHolder(
                                    3,
                                    StringDecryptor.decrypt(-124818124982437L),
                                    StringDecryptor.decrypt(-125324931123365L)
                            ),
                            5,
                            null
                    );
                }

                public static final ResourceText.LabeledText.ToneLabel.VividTone INSTANCE = new ResourceText.LabeledText.ToneLabel.VividTone();
            }
        }

        /**
         * Icon group: six leaves use Integer 3 with maxLines 0 to 5, then IconCircle uses Integer
         * 5 with maxLines 6.
         */
        public abstract static class IconLabel extends ResourceText.LabeledText {

            public IconLabel(int resId, ValueHolder labelPair, int maxLines, ConstructorMarker marker) {
                super(resId, labelPair, maxLines, null);
            }

            /**
             * Its resource id 2131820941 is not one of the combined ids used by the pairings
             * below.
             */
            public static final class IconStar extends ResourceText.LabeledText.IconLabel {

                public IconStar() {
                    super(
                            2131820941,
                            new ValueHolder(3, StringDecryptor.decrypt(-125269096548517L), null),
                            0,
                            null
                    );
                }

                public static final ResourceText.LabeledText.IconLabel.IconStar INSTANCE = new ResourceText.LabeledText.IconLabel.IconStar();
            }

            public static final class IconHeart extends ResourceText.LabeledText.IconLabel {

                public IconHeart() {
                    super(
                            2131820942,
                            new ValueHolder(3, StringDecryptor.decrypt(-125260506613925L), null),
                            1,
                            null
                    );
                }

                public static final ResourceText.LabeledText.IconLabel.IconHeart INSTANCE = new ResourceText.LabeledText.IconLabel.IconHeart();
            }

            public static final class IconBell extends ResourceText.LabeledText.IconLabel {

                public IconBell() {
                    super(
                            2131820936,
                            new ValueHolder(3, StringDecryptor.decrypt(-125316341188773L), null),
                            2,
                            null
                    );
                }

                public static final ResourceText.LabeledText.IconLabel.IconBell INSTANCE = new ResourceText.LabeledText.IconLabel.IconBell();
            }

            /**
             * Its resource id is also StartPairing's combined id, so both return the same getText
             * string.
             */
            public static final class IconFlag extends ResourceText.LabeledText.IconLabel {

                public IconFlag() {
                    super(
                            2131820938,
                            new ValueHolder(
                                    3,
                                    StringDecryptor.decrypt(-125290571384997L),
                                    StringDecryptor.decrypt(-125281981450405L)
                            ),
                            3,
                            null
                    );
                }

                public static final ResourceText.LabeledText.IconLabel.IconFlag INSTANCE = new ResourceText.LabeledText.IconLabel.IconFlag();
            }

            /**
             * Shares its resource id with EndPairing, so the two resolve to the same text.
             */
            public static final class IconPin extends ResourceText.LabeledText.IconLabel {

                public IconPin() {
                    super(
                            2131820937,
                            new ValueHolder(
                                    3,
                                    StringDecryptor.decrypt(-125342110992549L),
                                    StringDecryptor.decrypt(-125333521057957L)
                            ),
                            4,
                            null
                    );
                }

                public static final ResourceText.LabeledText.IconLabel.IconPin INSTANCE = new ResourceText.LabeledText.IconLabel.IconPin();
            }

            /**
             * Shares its resource id with CenterPairing.
             */
            public static final class IconTag extends ResourceText.LabeledText.IconLabel {

                public IconTag() {
                    super(
                            2131820939,
                            new ValueHolder(
                                    3,
                                    StringDecryptor.decrypt(-125307751254181L),
                                    StringDecryptor.decrypt(-125299161319589L)
                            ),
                            5,
                            null
                    );
                }

                public static final ResourceText.LabeledText.IconLabel.IconTag INSTANCE = new ResourceText.LabeledText.IconLabel.IconTag();
            }

            /**
             * Departs from the group pattern: Integer 5 instead of 3, maxLines 6, and a null third
             * element.
             */
            public static final class IconCircle extends ResourceText.LabeledText.IconLabel {

                public IconCircle() {
                    super(
                            2131820940,
                            new ValueHolder(5, StringDecryptor.decrypt(-125256211646629L), null),
                            6,
                            null
                    );
                }

                public static final ResourceText.LabeledText.IconLabel.IconCircle INSTANCE = new ResourceText.LabeledText.IconLabel.IconCircle();
            }
        }
    }

    /**
     * Text resolved from a resource id alone, with no label holder or line limit. getText is
     * inherited unchanged.
     */
    public abstract static class PairedText extends ResourceText {

        public PairedText(int resId, ConstructorMarker marker) {
            super(resId, null);
        }


        public abstract static class Pairing extends PairedText {

            /**
             * resId comes from combinedResId, so getText on a pairing resolves that id.
             */
            public Pairing(LabeledText.IconLabel first, LabeledText.IconLabel second, int combinedResId) {
                super(combinedResId, null);
            }


            /**
             * Referencing the IconStar and IconBell INSTANCE fields initializes those classes, if
             * not already done, before this constructor's super call runs.
             */
            public static final class StartPairing extends Pairing {

                public StartPairing() {
                    super(
                            LabeledText.IconLabel.IconStar.INSTANCE,
                            LabeledText.IconLabel.IconBell.INSTANCE,
                            2131820938
                    );
                }

                public static final StartPairing INSTANCE = new StartPairing();
            }

            /**
             * Pairs IconStar with IconHeart. Its combined id 2131820937 is IconPin's resource id.
             */
            public static final class EndPairing extends Pairing {

                public EndPairing() {
                    super(
                            LabeledText.IconLabel.IconStar.INSTANCE,
                            LabeledText.IconLabel.IconHeart.INSTANCE,
                            2131820937
                    );
                }

                public static final EndPairing INSTANCE = new EndPairing();
            }

            /**
             * Pairs IconHeart with IconBell. Its combined id 2131820939 is IconTag's resource id.
             */
            public static final class CenterPairing extends Pairing {

                public CenterPairing() {
                    super(
                            LabeledText.IconLabel.IconHeart.INSTANCE,
                            LabeledText.IconLabel.IconBell.INSTANCE,
                            2131820939
                    );
                }

                public static final CenterPairing INSTANCE = new CenterPairing();
            }


        }
    }



    /**
     * Not a ResourceText: it holds only tagCode and provides no getText. Turning a code into text
     * is left to callers.
     */
    public abstract static class TaggedText {
        /**
         * Codes repeat across groups. InfoTag, StatusNone, PriorityNone, LevelNone and NoTag all
         * use 2131823691, so tagCode alone cannot tell them apart, but the class can.
         */
        public final int tagCode;

        /**
         * Stores tagCode and ignores the marker. Every subclass passes null.
         */
        public TaggedText(int tagCode, ConstructorMarker marker) {
            this.tagCode = tagCode;
        }

        public abstract static class TagBase extends TaggedText {

            public TagBase(int tagCode, ConstructorMarker marker) {
                super(tagCode, null);
            }

            /**
             * TagFlag, ErrorTag and SuccessTag reuse the ids of OkChip, CancelChip and HelpChip,
             * in that order.
             */
            public static final class TagFlag extends TagBase {

                public TagFlag() {
                    super(2131820919, null);
                }

                public static final TaggedText.TagBase.TagFlag INSTANCE = new TaggedText.TagBase.TagFlag();
            }

            public static final class ErrorTag extends TagBase {

                public ErrorTag() {
                    super(2131820918, null);
                }

                public static final TaggedText.TagBase.ErrorTag INSTANCE = new TaggedText.TagBase.ErrorTag();
            }

            public static final class SuccessTag extends TagBase {

                public SuccessTag() {
                    super(2131820917, null);
                }

                public static final TaggedText.TagBase.SuccessTag INSTANCE = new TaggedText.TagBase.SuccessTag();
            }

            /**
             * Carries the code shared with every None leaf and NoTag.
             */
            public static final class InfoTag extends TagBase {

                public InfoTag() {
                    super(2131823691, null);
                }

                public static final TaggedText.TagBase.InfoTag INSTANCE = new TaggedText.TagBase.InfoTag();
            }
        }

        public abstract static class StatusTag extends TaggedText {

            public StatusTag(int tagCode, ConstructorMarker marker) {
                super(tagCode, null);
            }

            /**
             * StatusOpen, StatusClosed and StatusPending carry the same three codes as TagFlag,
             * ErrorTag and SuccessTag. Equal codes therefore occur across the TagBase and
             * StatusTag groups.
             */
            public static final class StatusOpen extends StatusTag {

                public StatusOpen() {
                    super(2131820919, null);
                }

                public static final TaggedText.StatusTag.StatusOpen INSTANCE = new TaggedText.StatusTag.StatusOpen();
            }

            public static final class StatusClosed extends StatusTag {

                public StatusClosed() {
                    super(2131820918, null);
                }

                public static final TaggedText.StatusTag.StatusClosed INSTANCE = new TaggedText.StatusTag.StatusClosed();
            }

            public static final class StatusPending extends StatusTag {

                public StatusPending() {
                    super(2131820917, null);
                }

                public static final TaggedText.StatusTag.StatusPending INSTANCE = new TaggedText.StatusTag.StatusPending();
            }

            public static final class StatusNone extends StatusTag {

                public StatusNone() {
                    super(2131823691, null);
                }

                public static final TaggedText.StatusTag.StatusNone INSTANCE = new TaggedText.StatusTag.StatusNone();
            }
        }

        /**
         * Low, Medium and High take consecutive codes 2131823628 to 2131823630, directly below
         * PrimaryBadge's 2131823631.
         */
        public abstract static class PriorityTag extends TaggedText {

            public PriorityTag(int tagCode, ConstructorMarker marker) {
                super(tagCode, null);
            }

            public static final class PriorityLow extends PriorityTag {

                public PriorityLow() {
                    super(2131823628, null);
                }

                public static final TaggedText.PriorityTag.PriorityLow INSTANCE = new TaggedText.PriorityTag.PriorityLow();
            }

            public static final class PriorityMedium extends PriorityTag {

                public PriorityMedium() {
                    super(2131823629, null);
                }

                public static final TaggedText.PriorityTag.PriorityMedium INSTANCE = new TaggedText.PriorityTag.PriorityMedium();
            }

            public static final class PriorityHigh extends PriorityTag {

                public PriorityHigh() {
                    super(2131823630, null);
                }

                public static final TaggedText.PriorityTag.PriorityHigh INSTANCE = new TaggedText.PriorityTag.PriorityHigh();
            }

            public static final class PriorityNone extends PriorityTag {

                public PriorityNone() {
                    super(2131823691, null);
                }

                public static final TaggedText.PriorityTag.PriorityNone INSTANCE = new TaggedText.PriorityTag.PriorityNone();
            }
        }

        /**
         * LevelOne uses 2131820943, while LevelTwo and LevelThree use 2131820934 and 2131820935.
         * The codes do not rise with the level, so ordering by tagCode does not give level order.
         */
        public abstract static class LevelTag extends TaggedText {

            public LevelTag(int tagCode, ConstructorMarker marker) {
                super(tagCode, null);
            }

            public static final class LevelOne extends LevelTag {

                public LevelOne() {
                    super(2131820943, null);
                }

                public static final TaggedText.LevelTag.LevelOne INSTANCE = new TaggedText.LevelTag.LevelOne();
            }

            public static final class LevelTwo extends LevelTag {

                public LevelTwo() {
                    super(2131820934, null);
                }

                public static final TaggedText.LevelTag.LevelTwo INSTANCE = new TaggedText.LevelTag.LevelTwo();
            }

            public static final class LevelThree extends LevelTag {

                public LevelThree() {
                    super(2131820935, null);
                }

                public static final TaggedText.LevelTag.LevelThree INSTANCE = new TaggedText.LevelTag.LevelThree();
            }

            /**
             * Same code as the other None leaves. Only its class places it in the LevelTag group.
             */
            public static final class LevelNone extends LevelTag {

                public LevelNone() {
                    super(2131823691, null);
                }

                public static final TaggedText.LevelTag.LevelNone INSTANCE = new TaggedText.LevelTag.LevelNone();
            }
        }


        /**
         * Sits directly under TaggedText rather than in a group. It shares its code with each
         * group's None or InfoTag leaf, but instanceof checks on a group type exclude it.
         */
        public static final class NoTag extends TaggedText {

            public NoTag() {
                super(2131823691, null);
            }

            public static final TaggedText.NoTag INSTANCE = new TaggedText.NoTag();
        }
    }
}
