/*
 * Builds a small PvP kit plugin on Bukkit that gives players a double jump, a kit menu, weapons
 * that fire projectiles and no fall damage. One class registers itself as the event listener and
 * reads the "Enabled Worlds" config value, which gates the double jump and the fall-damage rule.
 * The /Kit command opens a one-row menu, and onMenuClick finds that menu by its exact title and
 * hands out the kit in the clicked slot. Each kit weapon is recognised only by its material plus
 * its colored display name. The click handlers launch a projectile, and the hit handlers set its
 * damage by checking what the shooter holds when the hit lands.
 */
package ryan;

import net.minecraft.server.v1_11_R1.IChatBaseComponent;
import net.minecraft.server.v1_11_R1.PacketPlayOutTitle;
import net.minecraft.server.v1_11_R1.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * One instance is both the plugin and the listener for every handler below, so all handlers share
 * the same config.
 */
public class Main extends JavaPlugin implements Listener{

	
	@Override
	public void onEnable() {
		// Registration is what makes the @EventHandler methods run at all; without it the plugin
		// only answers commands.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		// Copying defaults and then saving writes the bundled default keys, such as "Enabled
		// Worlds", into the config file on disk when they are absent there.
		getConfig().options().copyDefaults(true);
	    saveConfig();
	}
	

	
	
	
	// Double jump: cancel flight and launch the player forward instead
	@EventHandler
	public void ontoggle(PlayerToggleFlightEvent e){
		Player p = e.getPlayer();
		// Creative players keep normal flight, so a toggle from them passes through untouched.
		if(p.getGameMode() == GameMode.CREATIVE){
			return;
			}
			// Cancelling the toggle stops the player from starting to fly, so the jump key acts as
			// a launch trigger instead.
			e.setCancelled(true);
			// Taking flight away stops a second launch in mid-air; onmove gives it back only once
			// the player is standing on a block again.
			p.setAllowFlight(false);
			// The look direction is scaled by 1.2 and then its Y is overwritten with 1, so the
			// upward push is the same however the player looks. For example, looking level along
			// negative Z gives (0, 1, -1.2), and looking straight down gives (0, 1, 0).
			p.setVelocity(p.getLocation().getDirection().multiply(1.2).setY(1));
			
	}
	/**
	 * Re-arms the double jump on landing. It runs on every move event, so while the conditions
	 * hold the effect and flag are set again on each step.
	 */
	@EventHandler 
	public void onmove(PlayerMoveEvent e) {
	    Player p = e.getPlayer();
	    if(p.getGameMode() != GameMode.CREATIVE) {
	    // A non-air block just under the player's location counts as standing on ground; after a
	    // launch the block below is air, so flight stays off until the player lands.
	    if(p.getLocation().subtract(0, 1, 0).getBlock().getType() != Material.AIR && !p.isFlying()) {
	    // The world name must equal the single configured string exactly; if the key is missing,
	    // getString returns null and no world matches.
	    if(p.getWorld().getName().equals(getConfig().getString("Enabled Worlds"))){	
	        p.setAllowFlight(true);
	        // The Slowness effect lasts 2000000 ticks at amplifier 1 (level II), and it is added
	        // again on each qualifying move.
	        p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 2000000, 1, false, true));
	       }
	      }
	     }
	    } 
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only players can open an inventory, so console senders are turned away before the cast.
		if(!(sender instanceof Player)) return false;
		Player p = (Player)sender;
		
		 
		 if(cmd.getName().equalsIgnoreCase("Kit"))
		 {
			 // A player without this permission gets a message, and no menu opens.
			 if(p.hasPermission("SpacePvP.use.command")){
				 // Nine slots make one row. The title is the menu's only identity, and onMenuClick
				 // matches it character for character.
				 Inventory inv = Bukkit.getServer().createInventory(null, 9, ""+ChatColor.DARK_AQUA+"Space"+ChatColor.AQUA+"PVP");
				 p.openInventory(inv);
				 
				 ItemStack gun = new ItemStack(Material.STICK);
					ItemMeta meta = gun.getItemMeta();
					meta.setDisplayName(""+ChatColor.DARK_AQUA+"Kit Space gun");
					gun.setItemMeta(meta);
					ItemStack blaster = new ItemStack(Material.BLAZE_POWDER);
					meta = blaster.getItemMeta();
					meta.setDisplayName(""+ChatColor.DARK_GREEN+"Kit Blaster");
					blaster.setItemMeta(meta);

					ItemStack knife = new ItemStack(Material.WOOD_HOE);
					meta = knife.getItemMeta();
					meta.setDisplayName(""+ChatColor.DARK_GRAY+"Kit space knife");
					knife.setItemMeta(meta);
					
					ItemStack donator = new ItemStack(Material.NETHER_BRICK_ITEM);
					meta = donator.getItemMeta();
					meta.setDisplayName(""+ChatColor.YELLOW+"Kit Donator");
					donator.setItemMeta(meta);
					
					// Unnamed panes fill the odd slots. The same pane3 stack is placed in both
					// slot 3 and slot 7.
					ItemStack pane1 = new ItemStack(Material.STAINED_GLASS_PANE);
					meta = pane1.getItemMeta();
					pane1.setItemMeta(meta);
					
					
					ItemStack pane5 = new ItemStack(Material.STAINED_GLASS_PANE);
					meta = pane5.getItemMeta();
					pane5.setItemMeta(meta);
					
					ItemStack pane3 = new ItemStack(Material.STAINED_GLASS_PANE);
					meta = pane3.getItemMeta();
					pane3.setItemMeta(meta);
					
					ItemStack skull = new ItemStack(Material.SKULL_ITEM);
					meta = skull.getItemMeta();
					meta.setDisplayName(""+ChatColor.GREEN+"The Developer...");
					skull.setItemMeta(meta);
					

				
				 
				 // Even slots 0, 2, 4 and 6 are kits, and slot 8 is the credits entry. Odd slots
				 // hold filler panes. onMenuClick dispatches on these same numbers.
				 inv.setItem(0,gun);
				 inv.setItem(1,pane1);
				 inv.setItem(2,blaster);
				 inv.setItem(3,pane3);
				 inv.setItem(4,knife);
				 inv.setItem(5,pane5);
				 inv.setItem(6,donator);
				 inv.setItem(7,pane3);
				 inv.setItem(8,skull);
			 }
			 else{
				 p.sendMessage(ChatColor.RED +"you don't have permission to use this command");
			 }
			 return false;
		 }
			return false;
			}
	
	
    /**
     * Items are matched only by their display name text and colors, so a kit item here must keep
     * exactly the name the fire and hit handlers compare against.
     */
    @EventHandler
    public void onMenuClick(InventoryClickEvent e)
    {
    	// Any inventory with this exact title counts as the menu; the title string must stay
    	// identical to the one built in onCommand.
    	if(e.getInventory().getTitle().equals(""+ChatColor.DARK_AQUA+"Space"+ChatColor.AQUA+"PVP"))
    	{
			// Every kit's items are built again on each click in the menu, even when the click
			// hands out nothing.
			ItemStack gun = new ItemStack(Material.STICK);
			ItemMeta meta = gun.getItemMeta();
			meta.setDisplayName(""+ChatColor.DARK_AQUA+"Kit Space gun");
			gun.setItemMeta(meta);
			

			ItemStack gunBoots = new ItemStack(Material.IRON_BOOTS);
			meta = gunBoots.getItemMeta();
			meta.setDisplayName(""+ChatColor.DARK_AQUA+"Kit Space gun");
			gunBoots.setItemMeta(meta);
			
			ItemStack gunChest = new ItemStack(Material.IRON_CHESTPLATE);
			meta = gunChest.getItemMeta();
			meta.setDisplayName(""+ChatColor.DARK_AQUA+"Kit Space gun");
			gunChest.setItemMeta(meta);
			
			ItemStack gunLegs = new ItemStack(Material.IRON_LEGGINGS);
			meta = gunLegs.getItemMeta();
			meta.setDisplayName(""+ChatColor.DARK_AQUA+"Kit Space gun");
			gunLegs.setItemMeta(meta);
			
			ItemStack gunHelmet = new ItemStack(Material.IRON_HELMET);
			meta = gunHelmet.getItemMeta();
			meta.setDisplayName(""+ChatColor.DARK_AQUA+"Kit Space gun");
			gunHelmet.setItemMeta(meta);
			

			ItemStack blaster = new ItemStack(Material.BLAZE_ROD);
			meta = blaster.getItemMeta();
			meta.setDisplayName(""+ChatColor.DARK_GREEN+"Kit Blaster");
			blaster.setItemMeta(meta);
			
			ItemStack blasterBoots = new ItemStack(Material.LEATHER_BOOTS);
			meta = blasterBoots.getItemMeta();
			meta.setDisplayName(""+ChatColor.DARK_GREEN+"Kit Blaster");
			blasterBoots.setItemMeta(meta);
			
			ItemStack blasterHelmet = new ItemStack(Material.IRON_HELMET);
			meta = blasterHelmet.getItemMeta();
			meta.setDisplayName(""+ChatColor.DARK_GREEN+"Kit Blaster");
			blasterHelmet.setItemMeta(meta);

			ItemStack blasterChest = new ItemStack(Material.IRON_CHESTPLATE);
			meta = blasterChest.getItemMeta();
			meta.setDisplayName(""+ChatColor.DARK_GREEN+"Kit Blaster");
			blasterChest.setItemMeta(meta);
			
			ItemStack blasterLegs = new ItemStack(Material.LEATHER_LEGGINGS);
			meta = blasterLegs.getItemMeta();
			meta.setDisplayName(""+ChatColor.DARK_GREEN+"Kit Blaster");
			blasterLegs.setItemMeta(meta);
			
			ItemStack blasterChicken = new ItemStack(Material.COOKED_CHICKEN,16);
			meta = blasterChicken.getItemMeta();
			meta.setDisplayName(""+ChatColor.DARK_GREEN+"Kit Blaster");
			blasterChicken.setItemMeta(meta);
			
			ItemStack blasterSword = new ItemStack(Material.IRON_SWORD);
			meta = blasterSword.getItemMeta();
			meta.setDisplayName(""+ChatColor.DARK_GREEN+"Kit Blaster");
			blasterSword.setItemMeta(meta);
			

			ItemStack gunSword = new ItemStack(Material.IRON_SWORD);
			meta = gunSword.getItemMeta();
			meta.setDisplayName(""+ChatColor.DARK_AQUA+"Kit Space gun");
			gunSword.setItemMeta(meta);
			
			ItemStack gunChicken = new ItemStack(Material.COOKED_CHICKEN,16);
			meta = gunChicken.getItemMeta();
			meta.setDisplayName(""+ChatColor.DARK_AQUA+"Kit Space gun");
			gunChicken.setItemMeta(meta);
			
			
			
			
			ItemStack knife = new ItemStack(Material.WOOD_HOE);
			meta = knife.getItemMeta();
			meta.setDisplayName(""+ChatColor.DARK_GRAY+"Kit Space knife");
			meta.addEnchant(Enchantment.DAMAGE_ALL, 3, true);
			meta.addEnchant(Enchantment.FIRE_ASPECT, 1, true);
			meta.addEnchant(Enchantment.KNOCKBACK, 1, true);
			knife.setItemMeta(meta);
			
			ItemStack knifeBoots = new ItemStack(Material.IRON_BOOTS);
			meta = knifeBoots.getItemMeta();
			meta.setDisplayName(""+ChatColor.DARK_GRAY+"Kit Space knife");
			knifeBoots.setItemMeta(meta);
			
			ItemStack knifeChest = new ItemStack(Material.IRON_CHESTPLATE);
			meta = knifeChest.getItemMeta();
			meta.setDisplayName(""+ChatColor.DARK_GRAY+"Kit Space knife");
			knifeChest.setItemMeta(meta);
			
			ItemStack knifeLegs = new ItemStack(Material.IRON_LEGGINGS);
			meta = knifeLegs.getItemMeta();
			meta.setDisplayName(""+ChatColor.DARK_GRAY+"Kit Space knife");
			knifeLegs.setItemMeta(meta);
			
			ItemStack knifeHelmet = new ItemStack(Material.IRON_HELMET);
			meta = knifeHelmet.getItemMeta();
			meta.setDisplayName(""+ChatColor.DARK_GRAY+"Kit Space knife");
			knifeHelmet.setItemMeta(meta);
			
			ItemStack knifeSword = new ItemStack(Material.IRON_SWORD);
			meta = knifeSword.getItemMeta();
			meta.setDisplayName(""+ChatColor.DARK_GRAY+"Kit Space knife");
			knifeSword.setItemMeta(meta);
			
			ItemStack knifeChicken = new ItemStack(Material.COOKED_CHICKEN,16);
			meta = knifeChicken.getItemMeta();
			meta.setDisplayName(""+ChatColor.DARK_GRAY+"Kit Space knife");
			knifeChicken.setItemMeta(meta);
			

			ItemStack donator = new ItemStack(Material.NETHER_BRICK_ITEM);
			meta = donator.getItemMeta();
			meta.setDisplayName(""+ChatColor.YELLOW+"Kit Donator");
			donator.setItemMeta(meta);
			
			ItemStack donatorChest = new ItemStack(Material.DIAMOND_CHESTPLATE);
			meta = donatorChest.getItemMeta();
			meta.setDisplayName(""+ChatColor.YELLOW+"Kit Donator");
			donatorChest.setItemMeta(meta);
			
			
			ItemStack donatorLegs = new ItemStack(Material.IRON_LEGGINGS);
			meta = donatorLegs.getItemMeta();
			meta.setDisplayName(""+ChatColor.YELLOW+"Kit Donator");
			donatorLegs.setItemMeta(meta);
			
			ItemStack donatorHelmet = new ItemStack(Material.IRON_HELMET);
			meta = donatorHelmet.getItemMeta();
			meta.setDisplayName(""+ChatColor.YELLOW+"Kit Donator");
			donatorHelmet.setItemMeta(meta);
			
			ItemStack donatorBoots = new ItemStack(Material.IRON_BOOTS);
			meta = donatorBoots.getItemMeta();
			meta.setDisplayName(""+ChatColor.YELLOW+"Kit Donator");
			donatorBoots.setItemMeta(meta);
			
			ItemStack donatorSword = new ItemStack(Material.IRON_SWORD);
			meta = donatorSword.getItemMeta();
			meta.setDisplayName(""+ChatColor.YELLOW+"Kit Donator");
			// The Donator sword gets Sharpness I, and no other kit sword is enchanted.
			meta.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
			donatorSword.setItemMeta(meta);
			
			ItemStack donatorChicken = new ItemStack(Material.COOKED_CHICKEN,16);
			meta = donatorChicken.getItemMeta();
			meta.setDisplayName(""+ChatColor.YELLOW+"Kit Donator");
			donatorChicken.setItemMeta(meta);

    		// Raw slots 0 to 8 are the menu row itself, so these numbers line up with the layout
    		// set in onCommand.
    		if(e.getRawSlot() == 0 )
    		{
        		// Cancelling first means the kit icon is never picked up, even when the permission
        		// check fails.
        		e.setCancelled(true);
    			// Each kit slot has its own permission node, so a server can grant kits one at a
    			// time.
    			if(e.getWhoClicked().hasPermission("SpacePvP.use.Slot0")){
        		// clear() empties the inventory first, which makes room for all seven items and
        		// drops whatever kit was held before.
        		e.getWhoClicked().getInventory().clear();
        		// addItem fills the first free slots, so the armor pieces go into the inventory as
        		// ordinary items rather than being worn.
        		e.getWhoClicked().getInventory().addItem(gun);
            	e.getWhoClicked().getInventory().addItem(gunBoots);
            	e.getWhoClicked().getInventory().addItem(gunChest);
            	e.getWhoClicked().getInventory().addItem(gunLegs);
            	e.getWhoClicked().getInventory().addItem(gunHelmet);
            	e.getWhoClicked().getInventory().addItem(gunSword);
            	e.getWhoClicked().getInventory().addItem(gunChicken);
            	// The menu closes only when a kit was given; on a denied permission it stays open.
            	e.getWhoClicked().closeInventory();
    			}
    			else
    			{
    				e.getWhoClicked().sendMessage(ChatColor.RED +"you don't have permission to use this kit");
    			}
    		}
    		
    		
    		
    		else if(e.getRawSlot() == 2 )
    		{
    			e.setCancelled(true);
    			if(e.getWhoClicked().hasPermission("SpacePvP.use.Slot2")){
    			e.getWhoClicked().getInventory().clear();
    			e.getWhoClicked().getInventory().addItem(blaster);
    			e.getWhoClicked().getInventory().addItem(blasterBoots);
    			e.getWhoClicked().getInventory().addItem(blasterHelmet);
    			e.getWhoClicked().getInventory().addItem(blasterChest);
    			e.getWhoClicked().getInventory().addItem(blasterLegs);
    			e.getWhoClicked().getInventory().addItem(blasterChicken);
    			e.getWhoClicked().getInventory().addItem(blasterSword);
    			 e.getWhoClicked().closeInventory();
    			}
    			else
    			{
    				e.getWhoClicked().sendMessage(ChatColor.RED +"you don't have permission to use this kit");
    			}
    		}
    		

    		else if(e.getRawSlot() == 4)
            {
            	e.setCancelled(true);
    			if(e.getWhoClicked().hasPermission("SpacePvP.use.Slot4")){
            	e.getWhoClicked().getInventory().clear();
               	e.getWhoClicked().getInventory().addItem(knife);
            	e.getWhoClicked().getInventory().addItem(knifeBoots);
               	e.getWhoClicked().getInventory().addItem(knifeChest);
               	e.getWhoClicked().getInventory().addItem(knifeLegs);
               	e.getWhoClicked().getInventory().addItem(knifeHelmet);
            	e.getWhoClicked().getInventory().addItem(knifeSword);
            	e.getWhoClicked().getInventory().addItem(knifeChicken);
                e.getWhoClicked().closeInventory();
    			}
    			else
    			{
    				e.getWhoClicked().sendMessage(ChatColor.RED +"you don't have permission to use this kit");
    			}
            }
    		    		
    	
    		else if(e.getRawSlot() == 6)
            {
            	e.setCancelled(true);
    			if(e.getWhoClicked().hasPermission("SpacePvP.use.Slot6")){
            	e.getWhoClicked().getInventory().clear();
                e.getWhoClicked().getInventory().addItem(donator);
               	e.getWhoClicked().getInventory().addItem(donatorChest);
               	e.getWhoClicked().getInventory().addItem(donatorLegs);
               	e.getWhoClicked().getInventory().addItem(donatorHelmet);
               	e.getWhoClicked().getInventory().addItem(donatorBoots);
               	e.getWhoClicked().getInventory().addItem(donatorSword);
               	e.getWhoClicked().getInventory().addItem(donatorChicken);
                e.getWhoClicked().closeInventory();
    			}
    			else
    			{
    				e.getWhoClicked().sendMessage(ChatColor.RED +"you don't have permission to use this kit");
    			}
            }
    		
    		else if(e.getRawSlot() == 8)
            {
            	e.setCancelled(true);
                // Fade-in 20, stay 40 and fade-out 30 are in ticks, which at 20 ticks a second is
                // 1 s, 2 s and 1.5 s. The title is sent as a raw server packet because this server
                // version is bound through the versioned CraftBukkit imports.
                PacketPlayOutTitle title = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"This plugin is made by \",\"color\":\"dark_aqua\",\"bold\":true}"), 20, 40, 30);
                PacketPlayOutTitle subtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"skyforge7 ! \",\"color\":\"dark_aqua\",\"bold\":true}"), 20, 40, 30);
                // The cast to CraftPlayer ties this branch to the server build named in the
                // imports.
                PlayerConnection connection = ((CraftPlayer) e.getWhoClicked()).getHandle().playerConnection;
                connection.sendPacket(title);
                connection.sendPacket(subtitle);
            	e.getWhoClicked().closeInventory();
            }
    		else if(e.getRawSlot() == 1){
    			e.setCancelled(true);
    		}
    		else if(e.getRawSlot() == 3){
    			e.setCancelled(true);
    		}
    		else if(e.getRawSlot() == 5){
    			e.setCancelled(true);
    		}
    		else if(e.getRawSlot() == 7){
    			e.setCancelled(true);
    		}
    		else
    		{
    			// Raw slots 9 and up are the clicker's own inventory shown below the menu, and
    			// clicks outside the window also land here. This branch sends the message without
    			// cancelling the click.
    			e.getWhoClicked().sendMessage(ChatColor.RED +"you don't have permission to use this kit");
    		}
    		
    	}
    }
        
    
	 /**
	  * Left-clicking with the Blaster rod launches a fireball; onBlasterHit later sets the damage
	  * it deals.
	  */
	 @EventHandler
	    public void onBlasterClick(PlayerInteractEvent e)	    
	    {
			// Only left clicks count, whether on air or on a block, so right clicks keep their
			// normal use.
			if(e.getAction() == Action.LEFT_CLICK_AIR
					|| e.getAction() == Action.LEFT_CLICK_BLOCK)
					{
				// Checking hasItemMeta first is what allows getItemMeta() to be read in the next
				// test; a plain item fails here.
				if(e.getPlayer().getItemInHand().hasItemMeta())
				{
				// The name must match in both color code and text, so the menu icon, which is
				// blaze powder with the same name, passes this test but is stopped by the material
				// check below.
				if((""+ChatColor.DARK_GREEN+"Kit Blaster").equals(e.getPlayer().getItemInHand().getItemMeta().getDisplayName()))
				{
					if(e.getItem().getType() == Material.BLAZE_ROD)
					{
						// launchProjectile spawns the fireball from the player, heading where they
						// look.
						Fireball f = e.getPlayer().launchProjectile(Fireball.class);
						f.setInvulnerable(false);
						// Yield 0 gives an explosion with no power. Damage to a hit entity is set
						// in onBlasterHit.
						f.setYield(0);
						
						Player p = e.getPlayer();
						// The effect is played through the player, so the visual is sent only to
						// that player.
						p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 20004);
					}
				}
					}
			}
	    }
	 
	 
	  /**
	   * Same pattern for the Space gun: the named stick fires an arrow, and onGunHit sets
	   * its damage.
	   */
	  @EventHandler
	   public void onGunClick(PlayerInteractEvent e)	    
	   {
			if(e.getAction() == Action.LEFT_CLICK_AIR
					|| e.getAction() == Action.LEFT_CLICK_BLOCK)
					{
				if(e.getPlayer().getItemInHand().hasItemMeta())
				{
				if((""+ChatColor.DARK_AQUA+"Kit Space gun").equals(e.getPlayer().getItemInHand().getItemMeta().getDisplayName()))
				{
					if(e.getItem().getType() == Material.STICK)
					{
						Arrow arrow = e.getPlayer().launchProjectile(Arrow.class);
						arrow.setInvulnerable(false);
						Player p = e.getPlayer();
						p.playEffect(p.getLocation(), Effect.ENDERDRAGON_SHOOT, 20004);
					}
				}
					}
			}
	   }
	  
	  /**
	   * Same pattern for the Donator kit: the named nether brick fires an arrow, and
	   * onDonatorHit sets its damage.
	   */
	  @EventHandler
	  public void onDonatorClick(PlayerInteractEvent e)	    
	  {
			if(e.getAction() == Action.LEFT_CLICK_AIR
					|| e.getAction() == Action.LEFT_CLICK_BLOCK)
					{
				if(e.getPlayer().getItemInHand().hasItemMeta())
				{
				if((""+ChatColor.YELLOW+"Kit Donator").equals(e.getPlayer().getItemInHand().getItemMeta().getDisplayName()))
				{
					if(e.getItem().getType() == Material.NETHER_BRICK_ITEM)
					{
						Arrow arrow = e.getPlayer().launchProjectile(Arrow.class);
						arrow.setInvulnerable(false);
						Player p = e.getPlayer();
						p.playEffect(p.getLocation(), Effect.FIREWORK_SHOOT, 20004);
					}
				}
					}
			}
	  }
	  
	    
	    
	    /**
	     * Sets the damage dealt by fireballs whose shooter is a player.
	     */
	    @EventHandler
	    public void onBlasterHit(EntityDamageByEntityEvent e){
	    	// Damage from any other source leaves this handler without changes.
	    	if(e.getDamager() instanceof Fireball){
	    	Fireball f = (Fireball)e.getDamager();
	    	if(f.getShooter() instanceof Player){
	    		Player shooter = (Player)f.getShooter();
	    		// The shooter's hand is checked when the hit lands, not at launch, so switching
	    		// items while the fireball is in flight leaves its normal damage unchanged.
	    		if(shooter.getItemInHand().hasItemMeta() && (""+ChatColor.DARK_GREEN+"Kit Blaster").equals(shooter.getItemInHand().getItemMeta().getDisplayName()))
	    			if(shooter.getItemInHand().getType() == Material.BLAZE_ROD){
	    		// 11 damage points equals 5.5 hearts and replaces whatever damage the event
	    		// carried.
	    		e.setDamage(11);
	    	}
	      }
	    }
	  }
	  /**
	   * Both this handler and onDonatorHit see every arrow hit, and the shooter's held item
	   * decides which one changes the damage; arrows from a bow fail both tests.
	   */
	  @EventHandler
	    public void onGunHit(EntityDamageByEntityEvent e){
	    	if(e.getDamager() instanceof Arrow){
	    		Arrow arrow = (Arrow)e.getDamager();
	    		if(arrow.getShooter() instanceof Player){
	    		Player shooter = (Player)arrow.getShooter();
	    		if(shooter.getItemInHand().hasItemMeta() && (""+ChatColor.DARK_AQUA+"Kit Space gun").equals(shooter.getItemInHand().getItemMeta().getDisplayName()))
	    			if(shooter.getItemInHand().getType() == Material.STICK){
	    		// 6 points equals 3 hearts for a Space gun arrow.
	    		e.setDamage(6);
	    	}
	    }
	    }
	  }
	  
	  /**
	   * Applies the Donator kit's stronger arrow hit under the same held-item rule as onGunHit.
	   */
	  @EventHandler
	    public void onDonatorHit(EntityDamageByEntityEvent e){
	    	if(e.getDamager() instanceof Arrow){
	    		Arrow arrow = (Arrow)e.getDamager();
	    		if(arrow.getShooter() instanceof Player){
	    		Player shooter = (Player)arrow.getShooter();
	    		if(shooter.getItemInHand().hasItemMeta() && (""+ChatColor.YELLOW+"Kit Donator").equals(shooter.getItemInHand().getItemMeta().getDisplayName()))
	    			if(shooter.getItemInHand().getType() == Material.NETHER_BRICK_ITEM){
	    		// These arrow settings are changed only at the moment of impact, so the arrow
	    		// flies normally until then.
	    		arrow.setSilent(true);
	    		arrow.setKnockbackStrength(3);
	    		arrow.setCritical(true);
	    		// 10 points equals 5 hearts, set directly regardless of the arrow's speed or
	    		// critical flag.
	    		e.setDamage(10);
	    	}
	    }
	    }
	  }
	  
	    
	
	  /**
	   * Cancels fall damage for players in the configured world; all other damage and other worlds
	   * are left unchanged.
	   */
	  @EventHandler
	    public void ondamage(EntityDamageEvent e)
	    {
            // only players are affected; other entities would fail the cast
            if(!(e.getEntity() instanceof Player))
            {
            	return;
            }
            Player p = (Player )e.getEntity();
            // This uses the same exact world-name match as onmove, so launches and fall protection
            // apply in the same world.
            if(p.getWorld().getName().equals(getConfig().getString("Enabled Worlds")))
	         {
	     if(e.getCause() == EntityDamageEvent.DamageCause.FALL)
	    	{
			// Damage is set to zero rather than the event being cancelled, so the fall still fires
			// as an event with nothing dealt.
			e.setDamage(0);
			}
	   	 }
	    }
}
