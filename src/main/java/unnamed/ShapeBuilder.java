/*
 * A mutable builder whose twelve untyped slots feed one of three outputs: a session record, an
 * event record, or a shape model with four edges, four corner sizes and four treatments. The
 * no-argument constructor fills the slots for a shape, with zero-size corners. The int constructor
 * leaves every slot null for the record builds. Edge setters keep the matching corner in step by
 * copying the edge's size into a fixed corner size. Each build reads the slots through casts, so
 * every slot it uses must hold the type it is cast to.
 */
package unnamed;

import java.util.List;

public final class ShapeBuilder {
   public Object topLeftEdge;
   public Object topRightEdge;
   public Object bottomRightEdge;
   public Object bottomLeftEdge;
   public Object topLeftCorner;
   public Object topRightCorner;
   public Object bottomRightCorner;
   public Object bottomLeftCorner;
   public Object topLeftTreatment;
   public Object topRightTreatment;
   public Object bottomRightTreatment;
   public Object bottomLeftTreatment;

   public ShapeBuilder() {
      this.topLeftEdge = new AbsoluteCornerSize();
      this.topRightEdge = new AbsoluteCornerSize();
      this.bottomRightEdge = new AbsoluteCornerSize();
      this.bottomLeftEdge = new AbsoluteCornerSize();
      this.topLeftCorner = new FixedCornerSize(0.0F);
      this.topRightCorner = new FixedCornerSize(0.0F);
      this.bottomRightCorner = new FixedCornerSize(0.0F);
      this.bottomLeftCorner = new FixedCornerSize(0.0F);
      this.topLeftTreatment = new GenericDelegate(0);
      this.topRightTreatment = new GenericDelegate(0);
      this.bottomRightTreatment = new GenericDelegate(0);
      this.bottomLeftTreatment = new GenericDelegate(0);
   }

   /**
    * Leaves every slot null, which is the starting state the required-property checks of the
    * record builds test against.
    */
   public ShapeBuilder(int unused) {
   }

   /**
    * Returns the size held by an AbsoluteCornerSize or a RelativeCornerSize, and -1 for any other
    * state, including null; the edge setters treat -1 as having no size.
    */
   public static float sizeOf(RecipeState state) {
      float size;
      if (state instanceof AbsoluteCornerSize) {
         size = ((AbsoluteCornerSize)state).size;
      } else if (state instanceof RelativeCornerSize) {
         size = ((RelativeCornerSize)state).size;
      } else {
         size = -1.0F;
      }

      return size;
   }

   /**
    * Collects the name of each missing required slot into one string, so a single exception lists
    * them all. With topLeftEdge and topRightEdge null, the message is "Missing required
    * properties: sdkVersion gmpAppId". The other six slots are optional and are passed on as null.
    */
   public final SessionData buildSession() {
      String missing;
      if (this.topLeftEdge == null) {
         missing = " sdkVersion";
      } else {
         missing = "";
      }

      if (this.topRightEdge == null) {
         missing = missing.concat(" gmpAppId");
      }

      if (this.topLeftTreatment == null) {
         missing = HashUtils.concat(missing, " platform");
      }

      if (this.bottomRightEdge == null) {
         missing = HashUtils.concat(missing, " installationUuid");
      }

      if (this.bottomRightCorner == null) {
         missing = HashUtils.concat(missing, " buildVersion");
      }

      if (this.bottomLeftCorner == null) {
         missing = HashUtils.concat(missing, " displayVersion");
      }

      if (missing.isEmpty()) {
         // Each slot must already hold the type it is cast to here, or a ClassCastException is
         // thrown.
         SessionData session = new SessionData(
            (String)this.topLeftEdge,
            (String)this.topRightEdge,
            (Integer)this.topLeftTreatment,
            (String)this.bottomRightEdge,
            (String)this.bottomLeftEdge,
            (String)this.topLeftCorner,
            (String)this.topRightCorner,
            (String)this.bottomRightCorner,
            (String)this.bottomLeftCorner,
            (EventData)this.topRightTreatment,
            (ExitInfoData)this.bottomRightTreatment,
            (RolloutAssignments)this.bottomLeftTreatment);
         return session;
      } else {
         throw new IllegalStateException("Missing required properties:".concat(missing));
      }
   }

   /**
    * Runs the same check as buildSession over a different set of six required slots; with
    * topLeftEdge and topRightEdge null, the message is "Missing required properties: generator
    * identifier".
    */
   public final EventData buildEvent() {
      String missing;
      if (this.topLeftEdge == null) {
         missing = " generator";
      } else {
         missing = "";
      }

      if (this.topRightEdge == null) {
         missing = missing.concat(" identifier");
      }

      if (this.bottomLeftEdge == null) {
         missing = HashUtils.concat(missing, " startedAt");
      }

      if (this.topRightCorner == null) {
         missing = HashUtils.concat(missing, " crashed");
      }

      if (this.bottomRightCorner == null) {
         missing = HashUtils.concat(missing, " app");
      }

      if (this.topLeftTreatment == null) {
         missing = HashUtils.concat(missing, " generatorType");
      }

      if (missing.isEmpty()) {
         // The slot types differ from buildSession: bottomLeftEdge and topLeftCorner must hold
         // Long values and topRightCorner a Boolean.
         EventData event = new EventData(
            (String)this.topLeftEdge,
            (String)this.topRightEdge,
            (String)this.bottomRightEdge,
            (Long)this.bottomLeftEdge,
            (Long)this.topLeftCorner,
            (Boolean)this.topRightCorner,
            (AppData)this.bottomRightCorner,
            (DeviceData)this.bottomLeftCorner,
            (LogData)this.topRightTreatment,
            (RolloutsData)this.bottomRightTreatment,
            (List)this.bottomLeftTreatment,
            (Integer)this.topLeftTreatment);
         return event;
      } else {
         throw new IllegalStateException("Missing required properties:".concat(missing));
      }
   }

   /**
    * Copies the slot references into a new model without duplicating the objects, so the builder
    * and the model share the same edge, corner and treatment instances.
    */
   public final ShapeModel toShapeModel() {
      ShapeModel model = new ShapeModel(0);
      RecipeState edge = (RecipeState)this.topLeftEdge;
      model.topLeftEdge = edge;
      edge = (RecipeState)this.topRightEdge;
      model.topRightEdge = edge;
      edge = (RecipeState)this.bottomRightEdge;
      model.bottomRightEdge = edge;
      edge = (RecipeState)this.bottomLeftEdge;
      model.bottomLeftEdge = edge;
      CornerSize corner = (CornerSize)this.topLeftCorner;
      model.topLeftCorner = corner;
      corner = (CornerSize)this.topRightCorner;
      model.topRightCorner = corner;
      corner = (CornerSize)this.bottomRightCorner;
      model.bottomRightCorner = corner;
      corner = (CornerSize)this.bottomLeftCorner;
      model.bottomLeftCorner = corner;
      GenericDelegate treatment = (GenericDelegate)this.topLeftTreatment;
      model.topLeftTreatment = treatment;
      treatment = (GenericDelegate)this.topRightTreatment;
      model.topRightTreatment = treatment;
      treatment = (GenericDelegate)this.bottomRightTreatment;
      model.bottomRightTreatment = treatment;
      treatment = (GenericDelegate)this.bottomLeftTreatment;
      model.bottomLeftTreatment = treatment;
      return model;
   }

   /**
    * Gives each corner its own FixedCornerSize of the same size.
    */
   public final void setAllCornerSizes(float size) {
      this.setTopLeftCorner(size);
      this.setTopRightCorner(size);
      this.setBottomRightCorner(size);
      this.setBottomLeftCorner(size);
   }

   public final void setBottomLeftCorner(float size) {
      this.bottomLeftCorner = new FixedCornerSize(size);
   }

   /**
    * Stores the edge and, when it carries a size, replaces the matching corner with a fixed one of
    * that size. An AbsoluteCornerSize of 8 sets bottomLeftCorner to FixedCornerSize(8), while an
    * edge of any other type keeps the old corner. The other three edge setters follow the same
    * rule.
    */
   public final void setBottomLeftEdge(RecipeState edge) {
      this.bottomLeftEdge = edge;
      float size = sizeOf(edge);
      // The float -1 widens to exactly -1.0, so the sentinel from sizeOf matches exactly; a real
      // size of -1 is skipped the same way.
      if ((double)size != -1.0) {
         this.setBottomLeftCorner(size);
      }
   }

   public final void setBottomRightCorner(float size) {
      this.bottomRightCorner = new FixedCornerSize(size);
   }

   public final void setBottomRightEdge(RecipeState edge) {
      this.bottomRightEdge = edge;
      float size = sizeOf(edge);
      if ((double)size != -1.0) {
         this.setBottomRightCorner(size);
      }
   }

   public final void setTopLeftCorner(float size) {
      this.topLeftCorner = new FixedCornerSize(size);
   }

   public final void setTopLeftEdge(RecipeState edge) {
      this.topLeftEdge = edge;
      float size = sizeOf(edge);
      if ((double)size != -1.0) {
         this.setTopLeftCorner(size);
      }
   }

   public final void setTopRightCorner(float size) {
      this.topRightCorner = new FixedCornerSize(size);
   }

   public final void setTopRightEdge(RecipeState edge) {
      this.topRightEdge = edge;
      float size = sizeOf(edge);
      if ((double)size != -1.0) {
         this.setTopRightCorner(size);
      }
   }
}
