/*
 * Draws a 200x200 shop panel with 18 small buttons in a grid of 3 columns by 6 rows, and a text
 * label next to each button. The constructor copies the world, block position and player from the
 * container. Each frame, the background pass draws the textures and a coin icon. The foreground
 * pass then re-runs the value procedures to draw the player's money and the price column texts.
 * Each button click sends its id and the position to the server and also runs the same handler on
 * the client. Setup enables key repeat, and closing disables it again.
 */
package mivotra.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import mivotra.MivotraMod;
import mivotra.procedures.PlayermoneyshowValueProcedure;
import mivotra.procedures.Shopguimoney1ValueProcedure;
import mivotra.procedures.ShopguimoneygoldValueProcedure;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ShopguiGuiWindow extends ContainerScreen<ShopguiGui.GuiContainerMod> {
	/**
	 * Copied once from the container in the constructor. The procedure calls and every button
	 * click use these, so they stay fixed for the screen's lifetime.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * One static map shared with ShopguiGui. Each setup pass writes the buttons into it.
	 */
	private static final HashMap<String, Object> guistate = ShopguiGui.guistate;
	/**
	 * Button ids run 0 to 17 in column-major order, so id = column * 6 + row. For example,
	 * button_empty8 is column 1, row 2.
	 */
	Button button_empty;
	Button button_empty1;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;
	Button button_empty5;
	Button button_empty6;
	Button button_empty7;
	Button button_empty8;
	Button button_empty9;
	Button button_empty10;
	Button button_empty11;
	Button button_empty12;
	Button button_empty13;
	Button button_empty14;
	Button button_empty15;
	Button button_empty16;
	Button button_empty17;

	/**
	 * The panel size must be set here, before the superclass setup uses it to centre the panel.
	 */
	public ShopguiGuiWindow(ShopguiGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets a 200x200 panel. On a 427-wide screen, the left edge is (427 - 200) / 2 = 113.
		this.field_146999_f = 200;
		this.field_147000_g = 200;
	}

	private static final ResourceLocation texture = new ResourceLocation("mivotra:textures/screens/shopgui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Integer division centres the panel. For example, a height of 240 gives l = (240 - 200) /
		// 2 = 20.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		// This second texture covers the same 200x200 area at the panel's left and top edges, so
		// it draws over the first image.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/shopnewgui.png"));
		func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 200, 200, 200, 200);
		// The 16x16 coin icon starts at x 7 and ends at x 22. The money text drawn at x 24 in the
		// foreground therefore sits just to its right.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/coin.png"));
		func_238463_a_(ms, this.field_147003_i + 7, this.field_147009_r + 4, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is the GLFW Escape key. It closes the player's screen and returns true, so
		// the superclass never sees it. All other keys fall through to the superclass.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// A Stream collect builds a fresh HashMap holding a single "entity" entry for the
		// procedure. The colour -1 is opaque white in the packed ARGB int.
		this.field_230712_o_.func_238421_b_(ms, PlayermoneyshowValueProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)), 24, 8,
				-1);
		// The same procedure is called five times with an identical single "world" map. Only the
		// row (24, 51, 78, 105, 132) and the colour differ. Each text sits at x 36, which is 27 to
		// the right of its column-0 button.
		this.field_230712_o_.func_238421_b_(ms, Shopguimoney1ValueProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)), 36, 24,
				-15029949);
		this.field_230712_o_.func_238421_b_(ms, Shopguimoney1ValueProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)), 36, 51,
				-13194714);
		this.field_230712_o_.func_238421_b_(ms, Shopguimoney1ValueProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)), 36, 78,
				-13457361);
		this.field_230712_o_.func_238421_b_(ms, Shopguimoney1ValueProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)), 36, 105,
				-13269447);
		this.field_230712_o_.func_238421_b_(ms, Shopguimoney1ValueProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)), 36, 132,
				-13922523);
		// This uses a different procedure but the same "world" map. It fills column 1, row 4 (x
		// 99, y 132) instead of a fixed label.
		this.field_230712_o_.func_238421_b_(ms, ShopguimoneygoldValueProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)), 99, 132,
				-11885009);
		// The fixed labels are translation keys, resolved to text on each frame. Together with the
		// procedure texts, they give every grid cell one label at the button's x plus 27 and the
		// button's y.
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.mivotra.shopgui.label_420").getString(), 36, 159, -13258707);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.mivotra.shopgui.label_835").getString(), 99, 24, -13391312);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.mivotra.shopgui.label_1200").getString(), 99, 51, -13911507);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.mivotra.shopgui.label_210").getString(), 99, 78, -12732890);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.mivotra.shopgui.label_4201").getString(), 99, 105, -13916888);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.mivotra.shopgui.label_100").getString(), 99, 159, -14636492);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.mivotra.shopgui.label_690").getString(), 162, 24, -13915842);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.mivotra.shopgui.label_2339").getString(), 162, 51, -13719001);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.mivotra.shopgui.label_4899").getString(), 162, 78, -13520860);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.mivotra.shopgui.label_7500").getString(), 162, 105, -16738048);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.mivotra.shopgui.label_4400").getString(), 162, 132, -16738048);
		this.field_230712_o_.func_238421_b_(ms,
				new TranslationTextComponent("gui.mivotra.shopgui.label_6535").getString(), 162, 159, -16738048);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Enables key repeat for the screen's lifetime.
		minecraft.field_195559_v.func_197967_a(true);
		// Column 0 is at x 9, and rows are 27 apart starting at y 24. Each button is 9 wide and 20
		// high.
		this.button_empty = new Button(this.field_147003_i + 9, this.field_147009_r + 24, 9, 20,
				new TranslationTextComponent("gui.mivotra.shopgui.button_empty"), e -> {
					// The message carries the button id and position to the server. The local call
					// right after it runs the same action on the client.
					MivotraMod.PACKET_HANDLER.sendToServer(new ShopguiGui.ButtonPressedMessage(0, x, y, z));
					ShopguiGui.handleButtonAction(entity, 0, x, y, z);
				});
		// The key is "button:" plus the field name, so other code can find this widget in the
		// shared map.
		guistate.put("button:button_empty", this.button_empty);
		// Registering the button makes it drawn and clickable. Without this step it would exist
		// but never appear.
		this.func_230480_a_(this.button_empty);
		this.button_empty1 = new Button(this.field_147003_i + 9, this.field_147009_r + 51, 9, 20,
				new TranslationTextComponent("gui.mivotra.shopgui.button_empty1"), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new ShopguiGui.ButtonPressedMessage(1, x, y, z));
					ShopguiGui.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_empty1", this.button_empty1);
		this.func_230480_a_(this.button_empty1);
		this.button_empty2 = new Button(this.field_147003_i + 9, this.field_147009_r + 78, 9, 20,
				new TranslationTextComponent("gui.mivotra.shopgui.button_empty2"), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new ShopguiGui.ButtonPressedMessage(2, x, y, z));
					ShopguiGui.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_empty2", this.button_empty2);
		this.func_230480_a_(this.button_empty2);
		this.button_empty3 = new Button(this.field_147003_i + 9, this.field_147009_r + 105, 9, 20,
				new TranslationTextComponent("gui.mivotra.shopgui.button_empty3"), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new ShopguiGui.ButtonPressedMessage(3, x, y, z));
					ShopguiGui.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:button_empty3", this.button_empty3);
		this.func_230480_a_(this.button_empty3);
		this.button_empty4 = new Button(this.field_147003_i + 9, this.field_147009_r + 132, 9, 20,
				new TranslationTextComponent("gui.mivotra.shopgui.button_empty4"), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new ShopguiGui.ButtonPressedMessage(4, x, y, z));
					ShopguiGui.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:button_empty4", this.button_empty4);
		this.func_230480_a_(this.button_empty4);
		this.button_empty5 = new Button(this.field_147003_i + 9, this.field_147009_r + 159, 9, 20,
				new TranslationTextComponent("gui.mivotra.shopgui.button_empty5"), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new ShopguiGui.ButtonPressedMessage(5, x, y, z));
					ShopguiGui.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:button_empty5", this.button_empty5);
		this.func_230480_a_(this.button_empty5);
		// Column 1 starts here at x 72, 63 to the right of column 0, with ids 6 to 11.
		this.button_empty6 = new Button(this.field_147003_i + 72, this.field_147009_r + 24, 9, 20,
				new TranslationTextComponent("gui.mivotra.shopgui.button_empty6"), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new ShopguiGui.ButtonPressedMessage(6, x, y, z));
					ShopguiGui.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:button_empty6", this.button_empty6);
		this.func_230480_a_(this.button_empty6);
		this.button_empty7 = new Button(this.field_147003_i + 72, this.field_147009_r + 51, 9, 20,
				new TranslationTextComponent("gui.mivotra.shopgui.button_empty7"), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new ShopguiGui.ButtonPressedMessage(7, x, y, z));
					ShopguiGui.handleButtonAction(entity, 7, x, y, z);
				});
		guistate.put("button:button_empty7", this.button_empty7);
		this.func_230480_a_(this.button_empty7);
		this.button_empty8 = new Button(this.field_147003_i + 72, this.field_147009_r + 78, 9, 20,
				new TranslationTextComponent("gui.mivotra.shopgui.button_empty8"), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new ShopguiGui.ButtonPressedMessage(8, x, y, z));
					ShopguiGui.handleButtonAction(entity, 8, x, y, z);
				});
		guistate.put("button:button_empty8", this.button_empty8);
		this.func_230480_a_(this.button_empty8);
		this.button_empty9 = new Button(this.field_147003_i + 72, this.field_147009_r + 105, 9, 20,
				new TranslationTextComponent("gui.mivotra.shopgui.button_empty9"), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new ShopguiGui.ButtonPressedMessage(9, x, y, z));
					ShopguiGui.handleButtonAction(entity, 9, x, y, z);
				});
		guistate.put("button:button_empty9", this.button_empty9);
		this.func_230480_a_(this.button_empty9);
		this.button_empty10 = new Button(this.field_147003_i + 72, this.field_147009_r + 132, 9, 20,
				new TranslationTextComponent("gui.mivotra.shopgui.button_empty10"), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new ShopguiGui.ButtonPressedMessage(10, x, y, z));
					ShopguiGui.handleButtonAction(entity, 10, x, y, z);
				});
		guistate.put("button:button_empty10", this.button_empty10);
		this.func_230480_a_(this.button_empty10);
		this.button_empty11 = new Button(this.field_147003_i + 72, this.field_147009_r + 159, 9, 20,
				new TranslationTextComponent("gui.mivotra.shopgui.button_empty11"), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new ShopguiGui.ButtonPressedMessage(11, x, y, z));
					ShopguiGui.handleButtonAction(entity, 11, x, y, z);
				});
		guistate.put("button:button_empty11", this.button_empty11);
		this.func_230480_a_(this.button_empty11);
		// Column 2 is at x 135 and holds ids 12 to 17.
		this.button_empty12 = new Button(this.field_147003_i + 135, this.field_147009_r + 24, 9, 20,
				new TranslationTextComponent("gui.mivotra.shopgui.button_empty12"), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new ShopguiGui.ButtonPressedMessage(12, x, y, z));
					ShopguiGui.handleButtonAction(entity, 12, x, y, z);
				});
		guistate.put("button:button_empty12", this.button_empty12);
		this.func_230480_a_(this.button_empty12);
		this.button_empty13 = new Button(this.field_147003_i + 135, this.field_147009_r + 51, 9, 20,
				new TranslationTextComponent("gui.mivotra.shopgui.button_empty13"), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new ShopguiGui.ButtonPressedMessage(13, x, y, z));
					ShopguiGui.handleButtonAction(entity, 13, x, y, z);
				});
		guistate.put("button:button_empty13", this.button_empty13);
		this.func_230480_a_(this.button_empty13);
		this.button_empty14 = new Button(this.field_147003_i + 135, this.field_147009_r + 78, 9, 20,
				new TranslationTextComponent("gui.mivotra.shopgui.button_empty14"), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new ShopguiGui.ButtonPressedMessage(14, x, y, z));
					ShopguiGui.handleButtonAction(entity, 14, x, y, z);
				});
		guistate.put("button:button_empty14", this.button_empty14);
		this.func_230480_a_(this.button_empty14);
		this.button_empty15 = new Button(this.field_147003_i + 135, this.field_147009_r + 105, 9, 20,
				new TranslationTextComponent("gui.mivotra.shopgui.button_empty15"), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new ShopguiGui.ButtonPressedMessage(15, x, y, z));
					ShopguiGui.handleButtonAction(entity, 15, x, y, z);
				});
		guistate.put("button:button_empty15", this.button_empty15);
		this.func_230480_a_(this.button_empty15);
		this.button_empty16 = new Button(this.field_147003_i + 135, this.field_147009_r + 132, 9, 20,
				new TranslationTextComponent("gui.mivotra.shopgui.button_empty16"), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new ShopguiGui.ButtonPressedMessage(16, x, y, z));
					ShopguiGui.handleButtonAction(entity, 16, x, y, z);
				});
		guistate.put("button:button_empty16", this.button_empty16);
		this.func_230480_a_(this.button_empty16);
		this.button_empty17 = new Button(this.field_147003_i + 135, this.field_147009_r + 159, 9, 20,
				new TranslationTextComponent("gui.mivotra.shopgui.button_empty17"), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new ShopguiGui.ButtonPressedMessage(17, x, y, z));
					ShopguiGui.handleButtonAction(entity, 17, x, y, z);
				});
		guistate.put("button:button_empty17", this.button_empty17);
		this.func_230480_a_(this.button_empty17);
	}
}
