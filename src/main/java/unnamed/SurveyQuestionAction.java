/*
 * Callback that re-invokes one of seven rendering functions with values captured at construction.
 * Five constructors fill six generic Object slots in different orders. The general constructor
 * takes kind from the caller, and the other four fix kind at 0, 1, 4 and 6. invoke casts each slot
 * back to the type its branch expects, so what a slot holds depends on kind. Each branch passes
 * the composer on with a fixed per-view constant run through AndroidUtils.updateChangedFlags.
 */
package unnamed;

import io.intercom.android.sdk.survey.model.SurveyData;

// Re-runs one of several composables with the captured arguments; kind selects which one
public final class SurveyQuestionAction implements BiCallback {
   /**
    * Branch 0 renders an item, 1 a screen, 2 a multiple-choice question, 3 a numeric-rating
    * question, 4 a panel and 5 a single-choice question; any other value renders a text block.
    */
   public final int kind;
   /**
    * Holds the modifier in most kinds but the ScreenModel for kind 1.
    */
   public final Object primary;
   /**
    * Holds the kind's model, except for kind 1, where it holds the third Action2, and kind 6,
    * where it holds a string.
    */
   public final Object model;
   public final Object first;
   public final Object handler;
   public final Object second;
   public final Object trailing;

   /**
    * The stored types suit branches 2, 3 and 5, which cast model to a multiple-choice,
    * numeric-rating or single-choice question model respectively. Any other kind would reinterpret
    * these slots as different types.
    */
   public SurveyQuestionAction(ComposeModifier modifier, SurveyData.Step.Question.QuestionModel questionModel, QuestionAnswer answer, ClientFactory onAnswer, QuestionTheme theme, BiCallback content, int flags, int kind) {
      this.kind = kind;
      this.primary = modifier;
      this.model = questionModel;
      this.first = answer;
      this.handler = onAnswer;
      this.second = theme;
      this.trailing = content;
   }

   /**
    * Fixes kind 4: the third action goes to trailing and the modifier goes to primary.
    */
   public SurveyQuestionAction(PanelModel panel, Action2 first, Action2 second, Action2 third, ClientFactory handler, ComposeModifier modifier, int flags) {
      this.kind = 4;
      this.model = panel;
      this.first = first;
      this.second = second;
      this.trailing = third;
      this.handler = handler;
      this.primary = modifier;
   }

   /**
    * Fixes kind 1: the screen goes to primary, and the third action goes to model, the slot that
    * other kinds use for their model.
    */
   public SurveyQuestionAction(ScreenModel screen, Action2 first, Action2 second, Action2 third, ClientFactory handler, ClientFactory extraHandler, int flags) {
      this.kind = 1;
      this.primary = screen;
      this.first = first;
      this.second = second;
      this.model = third;
      this.handler = handler;
      this.trailing = extraHandler;
   }

   /**
    * Fixes kind 6, which is read by the default branch: every slot holds a string except primary,
    * which holds the modifier.
    */
   public SurveyQuestionAction(String text, String handlerText, String firstText, ComposeModifier modifier, String secondText, String trailingText, int flags) {
      this.kind = 6;
      this.model = text;
      this.handler = handlerText;
      this.first = firstText;
      this.primary = modifier;
      this.second = secondText;
      this.trailing = trailingText;
   }

   /**
    * Fixes kind 0 with the same slot layout as the general constructor, except that model holds an
    * ItemModel and trailing holds a SlotContent.
    */
   public SurveyQuestionAction(ComposeModifier modifier, ItemModel item, ClientFactory handler, Action2 first, Action2 second, SlotContent content, int flags) {
      this.kind = 0;
      this.primary = modifier;
      this.model = item;
      this.handler = handler;
      this.first = first;
      this.second = second;
      this.trailing = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UnitValue unit = UnitValue.INSTANCE;
      // Each branch reads the slots in the order its constructor filled them. The changed argument
      // is only unboxed, so anything other than an Integer fails the cast, and its value is not
      // forwarded.
      switch (this.kind) {
         case 0: {
            ComposeModifier modifier = (ComposeModifier)this.primary;
            ItemModel item = (ItemModel)this.model;
            ClientFactory handler = (ClientFactory)this.handler;
            Action2 first = (Action2)this.first;
            Action2 second = (Action2)this.second;
            SlotContent content = (SlotContent)this.trailing;
            UiComposer composer = (UiComposer)composerArg;
            ((Integer)changedArg).intValue();
            // The constant differs per view: 196657 here, 196609 for the three question views, 9
            // for the panel, and 1 for the screen and the text block.
            ItemView.render(modifier, item, handler, first, second, content, composer, AndroidUtils.updateChangedFlags(196657));
            return unit;
         }
         case 1: {
            ScreenModel screen = (ScreenModel)this.primary;
            Action2 first = (Action2)this.first;
            Action2 second = (Action2)this.second;
            // Kind 1 reads its third action from model, matching its constructor.
            Action2 third = (Action2)this.model;
            ClientFactory handler = (ClientFactory)this.handler;
            ClientFactory extraHandler = (ClientFactory)this.trailing;
            UiComposer composer = (UiComposer)composerArg;
            ((Integer)changedArg).intValue();
            ScreenView.render(screen, first, second, third, handler, extraHandler, composer, AndroidUtils.updateChangedFlags(1));
            return unit;
         }
         case 2: {
            ComposeModifier modifier = (ComposeModifier)this.primary;
            // Branches 2, 3 and 5 share one slot layout and differ only in the question model type
            // and the view they call.
            SurveyData.Step.Question.MultipleChoiceQuestionModel questionModel = (SurveyData.Step.Question.MultipleChoiceQuestionModel)this.model;
            QuestionAnswer answer = (QuestionAnswer)this.first;
            ClientFactory onAnswer = (ClientFactory)this.handler;
            QuestionTheme theme = (QuestionTheme)this.second;
            BiCallback content = (BiCallback)this.trailing;
            UiComposer composer = (UiComposer)composerArg;
            ((Integer)changedArg).intValue();
            MultipleChoiceQuestionView.render(modifier, questionModel, answer, onAnswer, theme, content, composer, AndroidUtils.updateChangedFlags(196609));
            return unit;
         }
         case 3: {
            ComposeModifier modifier = (ComposeModifier)this.primary;
            SurveyData.Step.Question.NumericRatingQuestionModel questionModel = (SurveyData.Step.Question.NumericRatingQuestionModel)this.model;
            QuestionAnswer answer = (QuestionAnswer)this.first;
            ClientFactory onAnswer = (ClientFactory)this.handler;
            QuestionTheme theme = (QuestionTheme)this.second;
            BiCallback content = (BiCallback)this.trailing;
            UiComposer composer = (UiComposer)composerArg;
            ((Integer)changedArg).intValue();
            NumericRatingQuestionView.render(modifier, questionModel, answer, onAnswer, theme, content, composer, AndroidUtils.updateChangedFlags(196609));
            return unit;
         }
         case 4: {
            PanelModel panel = (PanelModel)this.model;
            Action2 first = (Action2)this.first;
            Action2 second = (Action2)this.second;
            // Here the third action comes from trailing, not from model as in kind 1.
            Action2 third = (Action2)this.trailing;
            ClientFactory handler = (ClientFactory)this.handler;
            ComposeModifier modifier = (ComposeModifier)this.primary;
            UiComposer composer = (UiComposer)composerArg;
            ((Integer)changedArg).intValue();
            PanelView.render(panel, first, second, third, handler, modifier, composer, AndroidUtils.updateChangedFlags(9));
            return unit;
         }
         case 5: {
            ComposeModifier modifier = (ComposeModifier)this.primary;
            SurveyData.Step.Question.SingleChoiceQuestionModel questionModel = (SurveyData.Step.Question.SingleChoiceQuestionModel)this.model;
            QuestionAnswer answer = (QuestionAnswer)this.first;
            ClientFactory onAnswer = (ClientFactory)this.handler;
            QuestionTheme theme = (QuestionTheme)this.second;
            BiCallback content = (BiCallback)this.trailing;
            UiComposer composer = (UiComposer)composerArg;
            ((Integer)changedArg).intValue();
            SingleChoiceQuestionView.render(modifier, questionModel, answer, onAnswer, theme, content, composer, AndroidUtils.updateChangedFlags(196609));
            return unit;
         }
         // Any kind outside 0 to 5 lands here, including the 6 set by the string constructor.
         default: {
            String text = (String)this.model;
            String handlerText = (String)this.handler;
            String firstText = (String)this.first;
            ComposeModifier modifier = (ComposeModifier)this.primary;
            String secondText = (String)this.second;
            String trailingText = (String)this.trailing;
            UiComposer composer = (UiComposer)composerArg;
            ((Integer)changedArg).intValue();
            TextBlockView.render(text, handlerText, firstText, modifier, secondText, trailingText, composer, AndroidUtils.updateChangedFlags(1));
            return unit;
         }
      }
   }
}
